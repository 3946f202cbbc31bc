package com.garvator.magicbean.common.navigation;

import android.text.TextUtils;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Reads and writes models by the JSON names of their fields: the {@link ApiField} value or name,
 * else the Java field name. Fields of the superclasses are included, static and transient ones
 * are skipped. Handled field types: String, the primitives int/long/double/float/boolean and
 * their boxes, nested {@link BaseModel}s and List of any of these (by the generic type). Fields
 * of other types are left alone.
 */
public class JsonUtil {

    /**
     * Returns a new cls filled from json, or null when json is empty, not a JSON object, or cls
     * cannot be created.
     */
    public static <T> T fromJson(Class<T> cls, String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return fromJson(cls, new JSONObject(json));
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Returns a new cls filled from json, or null when json is null or cls cannot be created.
     */
    public static <T> T fromJson(Class<T> cls, JSONObject json) {
        if (json == null) {
            return null;
        }
        T model;
        try {
            Constructor<T> constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            model = constructor.newInstance();
        } catch (Exception e) {
            return null;
        }
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                String name = jsonName(field);
                if (name == null || !json.has(name)) {
                    continue;
                }
                // A null or a value that does not fit the field leaves the field as it is.
                Object value = read(field.getType(), field.getGenericType(), json.opt(name));
                if (value != null) {
                    try {
                        field.setAccessible(true);
                        field.set(model, value);
                    } catch (Exception e) {
                        // The field is left as it is.
                    }
                }
            }
        }
        return model;
    }

    /**
     * Returns the fields of model as a JSON object; null fields are left out. Where a subclass
     * and its superclass use the same JSON name, the subclass field is written. A null model
     * gives an empty object.
     */
    public static JSONObject toJson(Object model) {
        JSONObject json = new JSONObject();
        if (model == null) {
            return json;
        }
        Set<String> names = new HashSet<>();
        for (Class<?> c = model.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                String name = jsonName(field);
                if (name == null || !names.add(name)) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = write(field.get(model));
                    if (value != null) {
                        json.put(name, value);
                    }
                } catch (Exception e) {
                    // Fields that cannot be read are left out.
                }
            }
        }
        return json;
    }

    /**
     * The JSON name of field, or null for static, transient and synthetic fields.
     */
    private static String jsonName(Field field) {
        int modifiers = field.getModifiers();
        if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
            return null;
        }
        ApiField apiField = field.getAnnotation(ApiField.class);
        if (apiField != null) {
            if (!TextUtils.isEmpty(apiField.value())) {
                return apiField.value();
            }
            if (!TextUtils.isEmpty(apiField.name())) {
                return apiField.name();
            }
        }
        return field.getName();
    }

    /**
     * Converts a JSON value to type, or returns null for JSON null and values that do not fit.
     */
    private static Object read(Class<?> type, Type genericType, Object value) {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        if (type == String.class) {
            return String.valueOf(value);
        }
        if (type == int.class || type == Integer.class) {
            Number number = toNumber(value);
            return number == null ? null : (Object) number.intValue();
        }
        if (type == long.class || type == Long.class) {
            Number number = toNumber(value);
            return number == null ? null : (Object) number.longValue();
        }
        if (type == double.class || type == Double.class) {
            Number number = toNumber(value);
            return number == null ? null : (Object) number.doubleValue();
        }
        if (type == float.class || type == Float.class) {
            Number number = toNumber(value);
            return number == null ? null : (Object) number.floatValue();
        }
        if (type == boolean.class || type == Boolean.class) {
            if (value instanceof Boolean) {
                return value;
            }
            if ("true".equalsIgnoreCase(value.toString()) || "false".equalsIgnoreCase(value.toString())) {
                return Boolean.valueOf(value.toString());
            }
            Number number = toNumber(value);
            return number == null ? null : (Object) (number.doubleValue() != 0);
        }
        if (List.class.isAssignableFrom(type) && value instanceof JSONArray
                && genericType instanceof ParameterizedType) {
            Type itemType = ((ParameterizedType) genericType).getActualTypeArguments()[0];
            if (!(itemType instanceof Class)) {
                return null;
            }
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                Object item = read((Class<?>) itemType, itemType, array.opt(i));
                if (item != null) {
                    list.add(item);
                }
            }
            return list;
        }
        if (BaseModel.class.isAssignableFrom(type) && value instanceof JSONObject) {
            return fromJson(type, (JSONObject) value);
        }
        return null;
    }

    private static Number toNumber(Object value) {
        if (value instanceof Number) {
            return (Number) value;
        }
        String text = value.toString().trim();
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            try {
                return Double.parseDouble(text);
            } catch (NumberFormatException e2) {
                return null;
            }
        }
    }

    /**
     * Converts a field value to what JSONObject.put takes, or null for values left out.
     */
    private static Object write(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof String || value instanceof Boolean || value instanceof Integer
                || value instanceof Long || value instanceof Double || value instanceof Float) {
            return value;
        }
        if (value instanceof List) {
            JSONArray array = new JSONArray();
            for (Object item : (List<?>) value) {
                Object itemValue = write(item);
                if (itemValue != null) {
                    array.put(itemValue);
                }
            }
            return array;
        }
        if (value instanceof BaseModel) {
            return toJson(value);
        }
        return null;
    }
}
