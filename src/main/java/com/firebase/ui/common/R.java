package com.firebase.ui.common;

public final class R {

    public static final class styleable {
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamily = {2130968834, 2130968835, 2130968836, 2130968837, 2130968838, 2130968839};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 2130968832, 2130968840, 2130968841};
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131689725;
        public static final int TextAppearance_Compat_Notification_Info = 2131689726;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131689728;
        public static final int TextAppearance_Compat_Notification_Time = 2131689731;
        public static final int TextAppearance_Compat_Notification_Title = 2131689733;
        public static final int Widget_Compat_NotificationActionContainer = 2131689851;
        public static final int Widget_Compat_NotificationActionText = 2131689852;
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131624043;
    }

    public static final class layout {
        public static final int notification_action = 2131427450;
        public static final int notification_action_tombstone = 2131427451;
        public static final int notification_template_custom_big = 2131427458;
        public static final int notification_template_icon_group = 2131427459;
        public static final int notification_template_part_chronometer = 2131427463;
        public static final int notification_template_part_time = 2131427464;
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131361802;
    }

    public static final class id {
        public static final int action_container = 2131296275;
        public static final int action_divider = 2131296277;
        public static final int action_image = 2131296278;
        public static final int action_text = 2131296284;
        public static final int actions = 2131296285;
        public static final int async = 2131296299;
        public static final int blocking = 2131296311;
        public static final int chronometer = 2131296339;
        public static final int forever = 2131296461;
        public static final int icon = 2131296475;
        public static final int icon_group = 2131296479;
        public static final int info = 2131296487;
        public static final int italic = 2131296489;
        public static final int line1 = 2131296541;
        public static final int line3 = 2131296542;
        public static final int normal = 2131296610;
        public static final int notification_background = 2131296612;
        public static final int notification_main_column = 2131296613;
        public static final int notification_main_column_container = 2131296614;
        public static final int right_icon = 2131296671;
        public static final int right_side = 2131296672;
        public static final int text = 2131296824;
        public static final int text2 = 2131296825;
        public static final int time = 2131296838;
        public static final int title = 2131296843;
    }

    public static final class drawable {
        public static final int notification_action_background = 2131230896;
        public static final int notification_bg = 2131230897;
        public static final int notification_bg_low = 2131230898;
        public static final int notification_bg_low_normal = 2131230899;
        public static final int notification_bg_low_pressed = 2131230900;
        public static final int notification_bg_normal = 2131230901;
        public static final int notification_bg_normal_pressed = 2131230902;
        public static final int notification_icon_background = 2131230903;
        public static final int notification_template_icon_bg = 2131230904;
        public static final int notification_template_icon_low_bg = 2131230905;
        public static final int notification_tile_bg = 2131230906;
        public static final int notify_panel_notification_icon_bg = 2131230907;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165261;
        public static final int compat_button_inset_vertical_material = 2131165262;
        public static final int compat_button_padding_horizontal_material = 2131165263;
        public static final int compat_button_padding_vertical_material = 2131165264;
        public static final int compat_control_corner_material = 2131165265;
        public static final int notification_action_icon_size = 2131165329;
        public static final int notification_action_text_size = 2131165330;
        public static final int notification_big_circle_margin = 2131165331;
        public static final int notification_content_margin_start = 2131165332;
        public static final int notification_large_icon_height = 2131165333;
        public static final int notification_large_icon_width = 2131165334;
        public static final int notification_main_column_padding_top = 2131165335;
        public static final int notification_media_narrow_margin = 2131165336;
        public static final int notification_right_icon_size = 2131165337;
        public static final int notification_right_side_padding_top = 2131165338;
        public static final int notification_small_icon_background_padding = 2131165339;
        public static final int notification_small_icon_size_as_large = 2131165340;
        public static final int notification_subtext_size = 2131165341;
        public static final int notification_top_pad = 2131165342;
        public static final int notification_top_pad_large_text = 2131165343;
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131099764;
        public static final int notification_icon_bg_color = 2131099765;
        public static final int ripple_material_light = 2131099784;
        public static final int secondary_text_default_material_light = 2131099787;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class attr {
        public static final int font = 2130968832;
        public static final int fontProviderAuthority = 2130968834;
        public static final int fontProviderCerts = 2130968835;
        public static final int fontProviderFetchStrategy = 2130968836;
        public static final int fontProviderFetchTimeout = 2130968837;
        public static final int fontProviderPackage = 2130968838;
        public static final int fontProviderQuery = 2130968839;
        public static final int fontStyle = 2130968840;
        public static final int fontWeight = 2130968841;
    }
}
