/*
 * Shared values: font file names, the service base URL, a preference name and a portal type
 * string, plus one mutable flag.
 */
package com.evlador.model.constants;

public class Constants {
    public static final String TYPEFACE_FONTAWESOME = "icomoon.ttf";
    public static final String MEDIUM = "Roboto-Medium.ttf";
    public static final String REGULAR = "Roboto-Regular.ttf";
    public static final String BOLD = "Roboto-Bold.ttf";
    public static final String MEDIUM_CHAT = "SF-Pro-Display-Medium.otf";
    public static final String REGULAR_CHAT = "SF-Pro-Display-Regular.otf";

    public static final String BASE_URL = "https://services.example/";

    public final static String APP_PREFERENCE="general_data";
    public static final String portalType = "SMART_TEACHER_APP";

    /**
     * Not final, so any code can change it; it starts as false.
     */
    public static boolean editMarks = false;

}
