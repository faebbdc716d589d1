/*
 * Holds integer identifier constants, one public static final int per name, for looking up or
 * matching views by id. Every field except image_preview gets a literal initializer, so it is a
 * compile-time constant that the Java compiler copies into each class reading it. image_preview is
 * a blank final set in the static initializer and is read from this class at run time. The class
 * holds no other state and declares no methods.
 */
package app.ids;

/**
 * Most fields are inlined constants, so a changed value reaches only code recompiled against this
 * class; classes compiled earlier keep the old number, while image_preview is always read from
 * here.
 */
public final class ViewIds {

    /**
     * Down to wrap_content the values rise as the names go in Java's case-sensitive string order,
     * e.g. listMode (0x7F0800D6) before list_item (0x7F0800D7) because 'M' sorts before '_'. The
     * sequence skips values, such as 0x7F08004E between action_mode_close_button and action_text,
     * so no id can be derived by adding an offset to a neighbour.
     */
    public static final int action_bar = 0x7F08003E;
    public static final int action_bar_activity_content = 0x7F08003F;
    public static final int action_bar_container = 0x7F080040;
    public static final int action_bar_root = 0x7F080041;
    public static final int action_bar_spinner = 0x7F080042;
    public static final int action_bar_subtitle = 0x7F080043;
    public static final int action_bar_title = 0x7F080044;
    public static final int action_container = 0x7F080045;
    public static final int action_context_bar = 0x7F080046;
    public static final int action_divider = 0x7F080047;
    public static final int action_image = 0x7F080048;
    public static final int action_menu_divider = 0x7F080049;
    public static final int action_menu_presenter = 0x7F08004A;
    public static final int action_mode_bar = 0x7F08004B;
    public static final int action_mode_bar_stub = 0x7F08004C;
    public static final int action_mode_close_button = 0x7F08004D;
    public static final int action_text = 0x7F08004F;
    public static final int actions = 0x7F080050;
    public static final int activity_chooser_view_content = 0x7F080051;
    public static final int add = 0x7F080057;
    public static final int alertTitle = 0x7F080058;
    public static final int always = 0x7F08005A;
    public static final int beginning = 0x7F08005F;
    public static final int bottom = 0x7F080061;
    public static final int buttonPanel = 0x7F080069;
    public static final int checkbox = 0x7F08006F;
    public static final int chronometer = 0x7F080070;
    public static final int collapseActionView = 0x7F080073;
    public static final int color_indicator = 0x7F080074;
    public static final int contentPanel = 0x7F080078;
    public static final int custom = 0x7F08007C;
    public static final int customPanel = 0x7F08007D;
    public static final int decor_content_parent = 0x7F08007E;
    public static final int default_activity_button = 0x7F08007F;
    public static final int disableHome = 0x7F080085;
    public static final int edit_query = 0x7F080086;
    public static final int end = 0x7F080088;
    public static final int expand_activities_button = 0x7F08008C;
    public static final int expanded_menu = 0x7F08008D;
    public static final int home = 0x7F0800A9;
    public static final int homeAsUp = 0x7F0800AA;
    public static final int icon = 0x7F0800AB;
    public static final int icon_group = 0x7F0800AC;
    public static final int ifRoom = 0x7F0800AD;
    public static final int image = 0x7F0800AE;
    /**
     * Not a constant variable, so it cannot serve as a case label in a switch. Reading it first
     * initializes this class, which runs the static block that assigns it.
     */
    public static final int image_preview;
    public static final int info = 0x7F0800C6;
    public static final int line1 = 0x7F0800D4;
    public static final int line3 = 0x7F0800D5;
    public static final int listMode = 0x7F0800D6;
    public static final int list_item = 0x7F0800D7;
    public static final int middle = 0x7F0800E8;
    public static final int multiply = 0x7F0800EE;
    public static final int never = 0x7F0800F7;
    public static final int none = 0x7F0800F8;
    public static final int normal = 0x7F0800F9;
    public static final int notification_background = 0x7F0800FA;
    public static final int notification_main_column = 0x7F0800FB;
    public static final int notification_main_column_container = 0x7F0800FC;
    public static final int parentPanel = 0x7F0800FF;
    public static final int progress_circular = 0x7F080102;
    public static final int progress_horizontal = 0x7F080103;
    public static final int radio = 0x7F080104;
    public static final int right_icon = 0x7F08010F;
    public static final int right_side = 0x7F080110;
    public static final int screen = 0x7F080122;
    public static final int scrollIndicatorDown = 0x7F080124;
    public static final int scrollIndicatorUp = 0x7F080125;
    public static final int scrollView = 0x7F080126;
    public static final int search_badge = 0x7F080128;
    public static final int search_bar = 0x7F080129;
    public static final int search_button = 0x7F08012A;
    public static final int search_close_btn = 0x7F08012B;
    public static final int search_edit_frame = 0x7F08012C;
    public static final int search_go_btn = 0x7F08012D;
    public static final int search_mag_icon = 0x7F08012E;
    public static final int search_plate = 0x7F08012F;
    public static final int search_src_text = 0x7F080130;
    public static final int search_voice_btn = 0x7F080131;
    public static final int select_dialog_listview = 0x7F080133;
    public static final int shortcut = 0x7F080137;
    public static final int showCustom = 0x7F080138;
    public static final int showHome = 0x7F080139;
    public static final int showTitle = 0x7F08013A;
    public static final int spacer = 0x7F080141;
    public static final int split_action_bar = 0x7F080142;
    public static final int src_atop = 0x7F080143;
    public static final int src_in = 0x7F080144;
    public static final int src_over = 0x7F080145;
    public static final int submenuarrow = 0x7F080148;
    public static final int submit_area = 0x7F080149;
    public static final int tabMode = 0x7F08014A;
    public static final int text = 0x7F08014E;
    public static final int text2 = 0x7F08014F;
    public static final int textSpacerNoButtons = 0x7F080150;
    public static final int textSpacerNoTitle = 0x7F080151;
    public static final int time = 0x7F080157;
    public static final int title = 0x7F080158;
    public static final int titleDividerNoCustom = 0x7F080159;
    public static final int title_template = 0x7F08015A;
    public static final int top = 0x7F08015D;
    public static final int topPanel = 0x7F08015E;
    public static final int up = 0x7F08016F;
    public static final int useLogo = 0x7F080170;
    public static final int withText = 0x7F080174;
    public static final int wrap_content = 0x7F080175;
    /**
     * These two uppercase names sit after wrap_content but carry lower values than action_bar; in
     * string order they would come first, since uppercase letters sort before lowercase ones.
     */
    public static final int CIRCLE = 0x7F080007;
    public static final int FLOWER = 0x7F08001F;

    static {
        // The only assignment of image_preview; a blank static final must be set exactly once in a
        // static initializer, so removing this line stops the class from compiling.
        image_preview = 0x7F0800B3;
    }
}
