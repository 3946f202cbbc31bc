package com.garvator.magicbean.pay;

/**
 * The kinds of game account on the Baidu platform: the value the server uses and the name shown.
 */
public enum AccountType {
    BAIDU("1", "百度"),
    DUOKU("2", "多酷");

    private final String value;
    private final String name;

    AccountType(String value, String name) {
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
     * The name for a value or a name; anything else (an empty type) comes back as it is.
     */
    public static String getName(String valueOrName) {
        for (AccountType type : values()) {
            if (type.value.equals(valueOrName) || type.name.equals(valueOrName)) {
                return type.name;
            }
        }
        return valueOrName;
    }

    /**
     * The value for a name or a value; anything else comes back as it is.
     */
    public static String getValue(String nameOrValue) {
        for (AccountType type : values()) {
            if (type.value.equals(nameOrValue) || type.name.equals(nameOrValue)) {
                return type.value;
            }
        }
        return nameOrValue;
    }
}
