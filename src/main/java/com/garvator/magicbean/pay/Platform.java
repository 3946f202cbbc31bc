package com.garvator.magicbean.pay;

import java.util.ArrayList;
import java.util.List;

/**
 * The game platforms an order is paid on: the value the server uses ("1" to "5") and the name
 * shown.
 */
public enum Platform {
    PLATFORM_BAIDU("1", "百度"),
    PLATFORM_360("2", "360"),
    PLATFORM_UC("3", "UC"),
    PLATFORM_KUAIFA("4", "快发"),
    PLATFORM_MODOU("5", "魔豆游戏");

    private final String value;
    private final String name;

    Platform(String value, String name) {
        this.value = value;
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    /**
     * The name for a value or a name; anything else comes back as it is.
     */
    public static String getName(String valueOrName) {
        for (Platform platform : values()) {
            if (platform.value.equals(valueOrName) || platform.name.equals(valueOrName)) {
                return platform.name;
            }
        }
        return valueOrName;
    }

    /**
     * The value for a name or a value; anything else comes back as it is.
     */
    public static String getValue(String nameOrValue) {
        for (Platform platform : values()) {
            if (platform.value.equals(nameOrValue) || platform.name.equals(nameOrValue)) {
                return platform.value;
            }
        }
        return nameOrValue;
    }

    /**
     * The names of the platforms whose values a game's platform list ("1,5") holds, in platform
     * order.
     */
    public static List<String> getNames(String gamePlatform) {
        List<String> names = new ArrayList<String>();
        if (gamePlatform != null) {
            for (Platform platform : values()) {
                if (gamePlatform.contains(platform.value)) {
                    names.add(platform.name);
                }
            }
        }
        return names;
    }
}
