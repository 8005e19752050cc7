/*
 * Maps names to fixed int values, one distinct value per name, rising as the names go
 * alphabetically. Most fields are literal constants; the three fastscroll fields are blank finals
 * set in the static block.
 */
package app.res;

public final class DimenIds {
    /**
     * A blank final is not a constant expression, so other classes read its value at run time
     * instead of inlining it.
     */
    public static final int fastscroll_default_thickness;
    /**
     * Literal initializers make compile-time constants that Java inlines into reading classes, so
     * changing one means recompiling those classes.
     */
    public static final int compat_button_inset_horizontal_material = 2131099737;
    public static final int compat_button_inset_vertical_material = 2131099738;
    public static final int compat_button_padding_horizontal_material = 2131099739;
    public static final int compat_button_padding_vertical_material = 2131099740;
    public static final int compat_control_corner_material = 2131099741;
    public static final int compat_notification_large_icon_max_height = 2131099742;
    public static final int compat_notification_large_icon_max_width = 2131099743;
    public static final int fastscroll_margin;
    public static final int fastscroll_minimum_range;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131099809;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131099810;
    public static final int item_touch_helper_swipe_escape_velocity = 2131099811;
    public static final int notification_action_icon_size = 2131099909;
    public static final int notification_action_text_size = 2131099910;
    public static final int notification_big_circle_margin = 2131099911;
    public static final int notification_content_margin_start = 2131099912;
    public static final int notification_large_icon_height = 2131099913;
    public static final int notification_large_icon_width = 2131099914;
    public static final int notification_main_column_padding_top = 2131099915;
    public static final int notification_media_narrow_margin = 2131099916;
    public static final int notification_right_icon_size = 2131099917;
    public static final int notification_right_side_padding_top = 2131099918;
    public static final int notification_small_icon_background_padding = 2131099919;
    public static final int notification_small_icon_size_as_large = 2131099920;
    public static final int notification_subtext_size = 2131099921;
    public static final int notification_top_pad = 2131099922;
    public static final int notification_top_pad_large_text = 2131099923;

    static {
        // These run once, at class initialization. Each blank static final must be assigned
        // exactly once here, or compilation fails.
        fastscroll_default_thickness = 2131099798;
        fastscroll_margin = 2131099799;
        fastscroll_minimum_range = 2131099800;
    }
}
