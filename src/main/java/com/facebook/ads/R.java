package com.facebook.ads;

public final class R {
    public static final class attr {
        public static final int adSize = 2130837538;
        public static final int adSizes = 2130837539;
        public static final int adUnitId = 2130837540;

        public static final int fastScrollEnabled = 2130837626;
        public static final int fastScrollHorizontalThumbDrawable = 2130837627;
        public static final int fastScrollHorizontalTrackDrawable = 2130837628;
        public static final int fastScrollVerticalThumbDrawable = 2130837629;
        public static final int fastScrollVerticalTrackDrawable = 2130837630;
        public static final int font = 2130837631;
        public static final int fontProviderAuthority = 2130837633;
        public static final int fontProviderCerts = 2130837634;
        public static final int fontProviderFetchStrategy = 2130837635;
        public static final int fontProviderFetchTimeout = 2130837636;
        public static final int fontProviderPackage = 2130837637;
        public static final int fontProviderQuery = 2130837638;
        public static final int fontStyle = 2130837639;
        public static final int fontWeight = 2130837640;
        public static final int layoutManager = 2130837658;
        public static final int reverseLayout = 2130837755;
        public static final int spanCount = 2130837767;
        public static final int stackFromEnd = 2130837773;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130903040;
    }

    public static final class color {
        public static final int notification_action_color_filter = 2130968638;
        public static final int notification_icon_bg_color = 2130968639;
        public static final int notification_material_background_media_default_color = 2130968640;
        public static final int primary_text_default_material_dark = 2130968645;
        public static final int ripple_material_light = 2130968650;
        public static final int secondary_text_default_material_dark = 2130968651;
        public static final int secondary_text_default_material_light = 2130968652;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131034188;
        public static final int compat_button_inset_vertical_material = 2131034189;
        public static final int compat_button_padding_horizontal_material = 2131034190;
        public static final int compat_button_padding_vertical_material = 2131034191;
        public static final int compat_control_corner_material = 2131034192;
        public static final int fastscroll_default_thickness = 2131034195;
        public static final int fastscroll_margin = 2131034196;
        public static final int fastscroll_minimum_range = 2131034197;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131034205;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131034206;
        public static final int item_touch_helper_swipe_escape_velocity = 2131034207;
        public static final int notification_action_icon_size = 2131034208;
        public static final int notification_action_text_size = 2131034209;
        public static final int notification_big_circle_margin = 2131034210;
        public static final int notification_content_margin_start = 2131034211;
        public static final int notification_large_icon_height = 2131034212;
        public static final int notification_large_icon_width = 2131034213;
        public static final int notification_main_column_padding_top = 2131034214;
        public static final int notification_media_narrow_margin = 2131034215;
        public static final int notification_right_icon_size = 2131034216;
        public static final int notification_right_side_padding_top = 2131034217;
        public static final int notification_small_icon_background_padding = 2131034218;
        public static final int notification_small_icon_size_as_large = 2131034219;
        public static final int notification_subtext_size = 2131034220;
        public static final int notification_top_pad = 2131034221;
        public static final int notification_top_pad_large_text = 2131034222;
    }

    public static final class drawable {
        public static final int notification_action_background = 2131099752;
        public static final int notification_bg = 2131099753;
        public static final int notification_bg_low = 2131099754;
        public static final int notification_bg_low_normal = 2131099755;
        public static final int notification_bg_low_pressed = 2131099756;
        public static final int notification_bg_normal = 2131099757;
        public static final int notification_bg_normal_pressed = 2131099758;
        public static final int notification_icon_background = 2131099759;
        public static final int notification_template_icon_bg = 2131099760;
        public static final int notification_template_icon_low_bg = 2131099761;
        public static final int notification_tile_bg = 2131099762;
        public static final int notify_panel_notification_icon_bg = 2131099763;
    }

    public static final class id {
        public static final int action0 = 2131165191;
        public static final int action_container = 2131165199;
        public static final int action_divider = 2131165201;
        public static final int action_image = 2131165202;
        public static final int action_text = 2131165208;
        public static final int actions = 2131165209;
        public static final int async = 2131165216;
        public static final int blocking = 2131165219;
        public static final int cancel_action = 2131165225;
        public static final int center = 2131165226;
        public static final int chronometer = 2131165231;
        public static final int end_padder = 2131165253;
        public static final int forever = 2131165260;
        public static final int icon = 2131165266;
        public static final int icon_group = 2131165267;
        public static final int info = 2131165275;
        public static final int italic = 2131165277;
        public static final int item_touch_helper_previous_elevation = 2131165278;
        public static final int line1 = 2131165280;
        public static final int line3 = 2131165281;
        public static final int media_actions = 2131165284;
        public static final int none = 2131165290;
        public static final int normal = 2131165291;
        public static final int notification_background = 2131165292;
        public static final int notification_main_column = 2131165293;
        public static final int notification_main_column_container = 2131165294;
        public static final int radio = 2131165302;
        public static final int right_icon = 2131165305;
        public static final int right_side = 2131165306;
        public static final int standard = 2131165340;
        public static final int status_bar_latest_event_content = 2131165342;
        public static final int text = 2131165347;
        public static final int text2 = 2131165348;
        public static final int time = 2131165353;
        public static final int title = 2131165354;
        public static final int wrap_content = 2131165365;
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131230722;
        public static final int google_play_services_version = 2131230724;
        public static final int status_bar_notification_info_maxnum = 2131230725;
    }

    public static final class layout {
        public static final int notification_action = 2131296286;
        public static final int notification_action_tombstone = 2131296287;
        public static final int notification_media_action = 2131296288;
        public static final int notification_media_cancel_action = 2131296289;
        public static final int notification_template_big_media = 2131296290;
        public static final int notification_template_big_media_custom = 2131296291;
        public static final int notification_template_big_media_narrow = 2131296292;
        public static final int notification_template_big_media_narrow_custom = 2131296293;
        public static final int notification_template_custom_big = 2131296294;
        public static final int notification_template_icon_group = 2131296295;
        public static final int notification_template_lines_media = 2131296296;
        public static final int notification_template_media = 2131296297;
        public static final int notification_template_media_custom = 2131296298;
        public static final int notification_template_part_chronometer = 2131296299;
        public static final int notification_template_part_time = 2131296300;
    }

    public static final class string {
        public static final int common_google_play_services_unknown_issue = 2131492897;
        public static final int status_bar_notification_info_overflow = 2131492909;
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131558641;
        public static final int TextAppearance_Compat_Notification_Info = 2131558642;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131558643;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131558644;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131558645;
        public static final int TextAppearance_Compat_Notification_Media = 2131558646;
        public static final int TextAppearance_Compat_Notification_Time = 2131558647;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131558648;
        public static final int TextAppearance_Compat_Notification_Title = 2131558649;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131558650;
        public static final int Theme_IAPTheme = 2131558675;
        public static final int Widget_Compat_NotificationActionContainer = 2131558755;
        public static final int Widget_Compat_NotificationActionText = 2131558756;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = new int[] { 2130837538, 2130837539, 2130837540};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;

        public static final int[] FontFamily = new int[] {2130837633, 2130837634, 2130837635, 2130837636, 2130837637, 2130837638};
        public static final int[] FontFamilyFont = new int[] {16844082, 16844083, 16844095, 2130837631, 2130837639, 2130837640};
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
        
        public static final int[] RecyclerView = new int[] {16842948, 16842993, 2130837626, 2130837627,
                        2130837628, 2130837629, 2130837630, 2130837658, 2130837755, 2130837767, 2130837773};
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 2;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6;
        public static final int RecyclerView_layoutManager = 7;
        public static final int RecyclerView_reverseLayout = 8;
        public static final int RecyclerView_spanCount = 9;
        public static final int RecyclerView_stackFromEnd = 10;
    }

}
