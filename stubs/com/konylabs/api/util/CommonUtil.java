// Stand-in for the host runtime's value helpers.
package com.konylabs.api.util;

public class CommonUtil {
    /** The script value as a Boolean, or null when it is no boolean. */
    public static Object ЧЧЧЧЧ0427Ч0427(Object value) {
        return value instanceof Boolean ? value : null;
    }
}
