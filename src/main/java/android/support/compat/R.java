package android.support.compat;

/**
 * 资源ID常量
 */
public final class R {

    public static final class styleable {

        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamily = new int[] { 2130968796, 2130968797,
            2130968798, 2130968799, 2130968800, 2130968801 };
        public static final int[] FontFamilyFont = new int[] {
            16844082, 16844083,
            16844095,
            2130968794, 2130968802, 2130968803 };
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131558913;
    }

    public static final class layout {
        public static final int notification_action = 2131427384;
        public static final int notification_action_tombstone = 2131427385;
        public static final int notification_template_custom_big = 2131427392;
        public static final int notification_template_icon_group = 2131427393;
        public static final int notification_template_part_chronometer = 2131427397;
        public static final int notification_template_part_time = 2131427398;
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131361801;
    }

    public static final class id {
        public static final int action_container = 2131296281;
        public static final int action_divider = 2131296283;
        public static final int action_image = 2131296284;
        public static final int action_text = 2131296290;
        public static final int actions = 2131296291;
        public static final int async = 2131296309;
        public static final int blocking = 2131296321;
        public static final int chronometer = 2131296332;
        public static final int forever = 2131296382;
        public static final int icon = 2131296393;
        public static final int icon_group = 2131296395;
        public static final int info = 2131296398;
        public static final int italic = 2131296403;
        public static final int line1 = 2131296417;
        public static final int line3 = 2131296418;
        public static final int normal = 2131296442;
        public static final int notification_background = 2131296443;
        public static final int notification_main_column = 2131296444;
        public static final int notification_main_column_container = 2131296445;
        public static final int right_icon = 2131296467;
        public static final int right_side = 2131296468;
        public static final int tag_transition_group = 2131296519;
        public static final int text = 2131296520;
        public static final int text2 = 2131296521;
        public static final int time = 2131296528;
        public static final int title = 2131296530;
    }

    public static final class drawable {
        public static final int notification_action_background = 2131230898;
        public static final int notification_bg = 2131230899;
        public static final int notification_bg_low = 2131230900;
        public static final int notification_bg_low_normal = 2131230901;
        public static final int notification_bg_low_pressed = 2131230902;
        public static final int notification_bg_normal = 2131230903;
        public static final int notification_bg_normal_pressed = 2131230904;
        public static final int notification_icon_background = 2131230905;
        public static final int notification_template_icon_bg = 2131230906;
        public static final int notification_template_icon_low_bg = 2131230907;
        public static final int notification_tile_bg = 2131230908;
        public static final int notify_panel_notification_icon_bg = 2131230909;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165278;
        public static final int compat_button_inset_vertical_material = 2131165279;
        public static final int compat_button_padding_horizontal_material = 2131165280;
        public static final int compat_button_padding_vertical_material = 2131165281;
        public static final int compat_control_corner_material = 2131165282;
        public static final int notification_action_icon_size = 2131165354;
        public static final int notification_action_text_size = 2131165355;
        public static final int notification_big_circle_margin = 2131165356;
        public static final int notification_content_margin_start = 2131165357;
        public static final int notification_large_icon_height = 2131165358;
        public static final int notification_large_icon_width = 2131165359;
        public static final int notification_main_column_padding_top = 2131165360;
        public static final int notification_media_narrow_margin = 2131165361;
        public static final int notification_right_icon_size = 2131165362;
        public static final int notification_right_side_padding_top = 2131165363;
        public static final int notification_small_icon_background_padding = 2131165364;
        public static final int notification_small_icon_size_as_large = 2131165365;
        public static final int notification_subtext_size = 2131165366;
        public static final int notification_top_pad = 2131165367;
        public static final int notification_top_pad_large_text = 2131165368;
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131099900;
        public static final int notification_icon_bg_color = 2131099901;
        public static final int ripple_material_light = 2131099970;
        public static final int secondary_text_default_material_light = 2131099974;
    }
}
