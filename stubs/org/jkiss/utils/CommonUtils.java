// Stand-in for the host application's API, with only what this plug-in calls.
package org.jkiss.utils;

public class CommonUtils {

    public static boolean isEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }
}
