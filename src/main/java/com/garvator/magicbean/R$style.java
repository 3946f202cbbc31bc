/*
 * Declares named int constants, one for each style or theme name, so other code can refer to a
 * style by identifier instead of writing the raw number. There are no methods, no mutable state
 * and no required call order. Every member is a public static final int with a literal
 * initializer, so javac copies each value into the class that reads it, and reading one does not
 * even initialize this class. The values all lie between 2131361792 and 2131362209. Declaration
 * order does not follow numeric order, so nothing may rely on a field's position or on its
 * neighbours' values.
 */
package com.garvator.magicbean;

/**
 * The class is final, so no subclass can add or shadow entries. It declares no constructor, so
 * Java supplies a public no-argument one, but an instance would carry nothing because every field
 * is static. Callers reach values through the class name; for example, R$style.AppTheme yields
 * 2131361935.
 */
public final class R$style {
    /**
     * Each initializer below is an int literal, which makes every field a constant variable. Javac
     * inlines the number into each referring class, so editing a value here changes nothing in
     * those classes until they are recompiled too. The same rule lets these fields serve as switch
     * case labels, where two labels holding one value would stop compilation.
     */
    public static final int AlertDialogStyle = 2131361930;
    /**
     * Neighbouring lines do not mean neighbouring values. LoginStyle is 2131361987 and NeedDou on
     * the next line is 2131361989. The value between them, 2131361988, belongs to
     * LoginWindowAnimTheme much further down, so no identifier may be derived from another by
     * adding an offset.
     */
    public static final int LoginStyle = 2131361987;
    public static final int NeedDou = 2131361989;
    public static final int NeedDou_TitleText = 2131361990;
    /**
     * Pay and its six Pay_ variants form an unbroken run from 2131361991 to 2131361997, one apart
     * in declaration order. Nothing in the class enforces that run, so each field must still be
     * treated as an independent number.
     */
    public static final int Pay = 2131361991;
    public static final int Pay_AccountRadioStyle = 2131361992;
    public static final int Pay_EditTextStyle = 2131361993;
    public static final int Pay_MoneyRadioStyle = 2131361994;
    public static final int Pay_PlatformRadioStyle = 2131361995;
    public static final int Pay_Result = 2131361996;
    public static final int Pay_TitleStyle = 2131361997;
    /**
     * SwipeBackLayout, 2131361998, is followed numerically by TextAppearance_AppCompat at
     * 2131361999, which is declared far below. Numeric adjacency therefore crosses unrelated
     * groups.
     */
    public static final int SwipeBackLayout = 2131361998;
    /**
     * UserCenterStyle and its four underscored variants take 2131362078 to 2131362082. The run
     * picks up right after ThemeOverlay_AppCompat_Light at 2131362077, and the next value,
     * 2131362083, is Widget_AppCompat_ActionBar.
     */
    public static final int UserCenterStyle = 2131362078;
    public static final int UserCenterStyle_LinearLayout = 2131362079;
    public static final int UserCenterStyle_Text = 2131362080;
    public static final int UserCenterStyle_Text_Name = 2131362081;
    public static final int UserCenterStyle_Text_Number = 2131362082;
    /**
     * From here through tablayoutIcon every value is exactly one more than the line above,
     * 2131362162 up to 2131362209, which is 47 steps over 47 lines. 2131362209 is the largest
     * value in the class and still below Integer.MAX_VALUE, 2147483647, so every value is a
     * positive int.
     */
    public static final int bottombar_item_icon_style = 2131362162;
    public static final int bottombar_item_style = 2131362163;
    public static final int bottombar_text_style = 2131362164;
    /**
     * This class holds no attributes for any style, only the number. Renaming or deleting a field
     * therefore shows up as a compile error in every class that names it, rather than as a failure
     * at run time.
     */
    public static final int common_btn_big = 2131362165;
    public static final int common_btn_mid = 2131362166;
    public static final int common_edittext = 2131362167;
    public static final int common_edittext_line = 2131362168;
    public static final int common_edittext_line20 = 2131362169;
    public static final int common_image_phone = 2131362170;
    public static final int common_linearlayout1 = 2131362171;
    public static final int common_list_layout = 2131362172;
    public static final int common_list_subtitle = 2131362173;
    public static final int common_list_title = 2131362174;
    public static final int common_name_text = 2131362175;
    public static final int common_name_text_10sp = 2131362176;
    public static final int common_name_text_12sp = 2131362177;
    public static final int common_name_text_12sp_blue = 2131362178;
    public static final int common_name_text_16sp = 2131362179;
    public static final int common_name_text_small = 2131362180;
    public static final int common_name_text_small_sel = 2131362181;
    public static final int common_name_text_unsel = 2131362182;
    public static final int common_padding = 2131362183;
    public static final int common_pop = 2131362184;
    public static final int common_popwindow_text_item = 2131362185;
    public static final int common_textbtn_cancel = 2131362186;
    public static final int common_textbtn_yellow = 2131362187;
    public static final int download_item_info_style = 2131362188;
    public static final int dynamic_content_img = 2131362189;
    public static final int image_round_mid = 2131362190;
    public static final int image_round_small = 2131362191;
    public static final int image_sex = 2131362192;
    public static final int invitation_code_header_text = 2131362193;
    /**
     * The jc_ entries hold 2131362194 to 2131362196 within the same run. Like every field here
     * they are plain ints with no distinct type, so the compiler cannot stop one being passed
     * where some other kind of int is expected.
     */
    public static final int jc_popup_toast_anim = 2131362194;
    public static final int jc_style_dialog_progress = 2131362195;
    public static final int jc_vertical_progressBar = 2131362196;
    public static final int line_horizontal = 2131362197;
    public static final int line_horizontal_light = 2131362198;
    public static final int mySpinnerStyle = 2131362199;
    public static final int navigationbar_style = 2131362200;
    public static final int navigationbar_style_transparent = 2131362201;
    public static final int roundImage_icon = 2131362202;
    public static final int roundImage_icon_small = 2131362203;
    public static final int search_floatview_animation = 2131362204;
    public static final int sociaty_hot_item_text_big = 2131362205;
    public static final int sociaty_hot_item_text_small = 2131362206;
    public static final int sociaty_usedetail_roundimage = 2131362207;
    public static final int style_text_tab = 2131362208;
    public static final int tablayoutIcon = 2131362209;
    /**
     * AppBaseTheme, AppTheme and AppThemeNoTranslucent hold 2131361934, 2131361935 and 2131361936.
     * Android calls that take a style resource, such as Context.setTheme(int), accept ints of this
     * kind. This class cannot check that a given int is one of its own values.
     */
    public static final int AppBaseTheme = 2131361934;
    public static final int AppTheme = 2131361935;
    public static final int AppThemeNoTranslucent = 2131361936;
    /**
     * Activity_anim is 2131361927. The next values, 2131361928 and 2131361929, are
     * AlertDialog_AppCompat and AlertDialog_AppCompat_Light near the end of the class, while
     * 2131361930 is AlertDialogStyle at the top.
     */
    public static final int Activity_anim = 2131361927;
    /**
     * The five Dialog entries run from 2131361982 to 2131361986 and continue into LoginStyle,
     * 2131361987, which is declared at the top. The value just before them, 2131361981, belongs to
     * Base_Widget_Design_TabLayout.
     */
    public static final int DialogBottom = 2131361982;
    public static final int DialogBottom_Anim = 2131361983;
    public static final int DialogCenter = 2131361984;
    public static final int DialogCenter_Anim = 2131361985;
    public static final int DialogDefault = 2131361986;
    public static final int LoginWindowAnimTheme = 2131361988;
    /**
     * The five StatusBar text appearances are consecutive, from 2131361828 to 2131361832.
     */
    public static final int TextAppearance_StatusBar_EventContent = 2131361828;
    public static final int TextAppearance_StatusBar_EventContent_Info = 2131361829;
    public static final int TextAppearance_StatusBar_EventContent_Line2 = 2131361830;
    public static final int TextAppearance_StatusBar_EventContent_Time = 2131361831;
    public static final int TextAppearance_StatusBar_EventContent_Title = 2131361832;
    /**
     * The two RtlUnderlay entries, 2131361845 and 2131361846, lead straight into
     * Base_TextAppearance_AppCompat at 2131361847. The RtlOverlay_Widget run further down ends at
     * 2131361844.
     */
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2131361845;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2131361846;
    public static final int Base_TextAppearance_AppCompat = 2131361847;
    public static final int Base_TextAppearance_AppCompat_Body1 = 2131361848;
    public static final int Base_TextAppearance_AppCompat_Body2 = 2131361849;
    /**
     * This entry breaks the run around it. The lines before and after hold 2131361849 and
     * 2131361850, but this one is 2131361825. Code that assumed a name group's values were
     * contiguous would misplace it.
     */
    public static final int Base_TextAppearance_AppCompat_Button = 2131361825;
    public static final int Base_TextAppearance_AppCompat_Caption = 2131361850;
    public static final int Base_TextAppearance_AppCompat_Display1 = 2131361851;
    public static final int Base_TextAppearance_AppCompat_Display2 = 2131361852;
    public static final int Base_TextAppearance_AppCompat_Display3 = 2131361853;
    public static final int Base_TextAppearance_AppCompat_Display4 = 2131361854;
    public static final int Base_TextAppearance_AppCompat_Headline = 2131361855;
    /**
     * The _Inverse variants in this block take low values, 2131361804 through 2131361809. They are
     * interleaved with non-inverse neighbours in the 2131361850s and 2131361860s.
     */
    public static final int Base_TextAppearance_AppCompat_Inverse = 2131361804;
    public static final int Base_TextAppearance_AppCompat_Large = 2131361856;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131361805;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131361857;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131361858;
    public static final int Base_TextAppearance_AppCompat_Medium = 2131361859;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131361806;
    public static final int Base_TextAppearance_AppCompat_Menu = 2131361860;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 2131361943;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131361861;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131361862;
    public static final int Base_TextAppearance_AppCompat_Small = 2131361863;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131361807;
    public static final int Base_TextAppearance_AppCompat_Subhead = 2131361864;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131361808;
    public static final int Base_TextAppearance_AppCompat_Title = 2131361865;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131361809;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131361920;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131361866;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131361867;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131361868;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131361869;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131361870;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131361871;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 2131361872;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131361873;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131361874;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131361875;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131361876;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131361945;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131361877;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131361878;
    /**
     * Base_Theme_AppCompat and its Light form take 2131361879 and 2131361880. The four Base_V21
     * entries below continue the count up to 2131361884.
     */
    public static final int Base_Theme_AppCompat = 2131361879;
    public static final int Base_Theme_AppCompat_Light = 2131361880;
    public static final int Base_V21_Theme_AppCompat = 2131361881;
    public static final int Base_V21_Theme_AppCompat_Dialog = 2131361882;
    public static final int Base_V21_Theme_AppCompat_Light = 2131361883;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2131361884;
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 2131361885;
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 2131361886;
    public static final int Base_Widget_AppCompat_ActionButton = 2131361887;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2131361888;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2131361889;
    public static final int Base_Widget_AppCompat_Button = 2131361890;
    public static final int Base_Widget_AppCompat_Button_Borderless = 2131361891;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2131361892;
    public static final int Base_Widget_AppCompat_Button_Small = 2131361893;
    public static final int Base_Widget_AppCompat_ButtonBar = 2131361894;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2131361895;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2131361896;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2131361897;
    public static final int Base_Widget_AppCompat_ImageButton = 2131361898;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131361899;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131361900;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131361901;
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 2131361902;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131361903;
    public static final int Base_Widget_AppCompat_ListPopupWindow = 2131361904;
    public static final int Base_Widget_AppCompat_ListView = 2131361905;
    public static final int Base_Widget_AppCompat_ListView_DropDown = 2131361906;
    public static final int Base_Widget_AppCompat_ListView_Menu = 2131361907;
    public static final int Base_Widget_AppCompat_PopupMenu = 2131361908;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2131361909;
    public static final int Base_Widget_AppCompat_RatingBar = 2131361910;
    public static final int Base_Widget_AppCompat_SeekBar = 2131361911;
    public static final int Base_Widget_AppCompat_Spinner = 2131361912;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2131361913;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131361914;
    /**
     * The eleven RtlOverlay_Widget entries count up from 2131361834 to 2131361844. The value just
     * below them, 2131361833, is RtlOverlay_DialogWindowTitle_AppCompat near the end of the class.
     */
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131361834;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131361835;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131361836;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131361837;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131361838;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131361839;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131361840;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131361841;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131361842;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131361843;
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131361844;
    /**
     * Base_V22 takes 2131361918 and 2131361919. The numbers that follow, 2131361920 to 2131361927,
     * are spread over lines both above and below, from the ActionBar_Menu text appearance to
     * Activity_anim.
     */
    public static final int Base_V22_Theme_AppCompat = 2131361918;
    public static final int Base_V22_Theme_AppCompat_Light = 2131361919;
    /**
     * Base_Widget_AppCompat_ActionBar is 2131361965. Its numeric neighbours,
     * Base_V7_Widget_AppCompat_EditText at 2131361964 and Base_Widget_AppCompat_ActionBar_Solid at
     * 2131361966, are both declared about two hundred lines lower.
     */
    public static final int Base_Widget_AppCompat_ActionBar = 2131361965;
    public static final int Base_Widget_AppCompat_Button_Colored = 2131361924;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2131361925;
    public static final int Base_Widget_AppCompat_RatingBar_Small = 2131361926;
    /**
     * Theme_AppCompat is 2131362053, and the next declared theme jumps to 2131362055. The skipped
     * 2131362054 is Theme_AppCompat_CompactMenu near the end. From Theme_AppCompat_Dialog onward
     * the values rise by one through Theme_AppCompat_NoActionBar at 2131362066.
     */
    public static final int Theme_AppCompat = 2131362053;
    public static final int Theme_AppCompat_Dialog = 2131362055;
    public static final int Theme_AppCompat_Dialog_Alert = 2131362056;
    public static final int Theme_AppCompat_Dialog_MinWidth = 2131362057;
    public static final int Theme_AppCompat_DialogWhenLarge = 2131362058;
    public static final int Theme_AppCompat_Light = 2131362059;
    public static final int Theme_AppCompat_Light_DarkActionBar = 2131362060;
    public static final int Theme_AppCompat_Light_Dialog = 2131362061;
    public static final int Theme_AppCompat_Light_Dialog_Alert = 2131362062;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2131362063;
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131362064;
    public static final int Theme_AppCompat_Light_NoActionBar = 2131362065;
    public static final int Theme_AppCompat_NoActionBar = 2131362066;
    /**
     * The Theme_Design and ThemeOverlay_AppCompat entries continue the count without a gap, from
     * 2131362067 through 2131362077.
     */
    public static final int Theme_Design = 2131362067;
    public static final int Theme_Design_BottomSheetDialog = 2131362068;
    public static final int Theme_Design_Light = 2131362069;
    public static final int Theme_Design_Light_BottomSheetDialog = 2131362070;
    public static final int Theme_Design_Light_NoActionBar = 2131362071;
    public static final int Theme_Design_NoActionBar = 2131362072;
    public static final int ThemeOverlay_AppCompat = 2131362073;
    public static final int ThemeOverlay_AppCompat_ActionBar = 2131362074;
    public static final int ThemeOverlay_AppCompat_Dark = 2131362075;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131362076;
    public static final int ThemeOverlay_AppCompat_Light = 2131362077;
    /**
     * The 54 fields from TextAppearance_AppCompat through
     * TextAppearance_Widget_AppCompat_Toolbar_Title hold 2131361999 to 2131362052, one step apart.
     * The last minus the first, 53, equals the number of lines between them.
     */
    public static final int TextAppearance_AppCompat = 2131361999;
    public static final int TextAppearance_AppCompat_Body1 = 2131362000;
    public static final int TextAppearance_AppCompat_Body2 = 2131362001;
    public static final int TextAppearance_AppCompat_Button = 2131362002;
    public static final int TextAppearance_AppCompat_Caption = 2131362003;
    public static final int TextAppearance_AppCompat_Display1 = 2131362004;
    public static final int TextAppearance_AppCompat_Display2 = 2131362005;
    public static final int TextAppearance_AppCompat_Display3 = 2131362006;
    public static final int TextAppearance_AppCompat_Display4 = 2131362007;
    public static final int TextAppearance_AppCompat_Headline = 2131362008;
    public static final int TextAppearance_AppCompat_Inverse = 2131362009;
    public static final int TextAppearance_AppCompat_Large = 2131362010;
    public static final int TextAppearance_AppCompat_Large_Inverse = 2131362011;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131362012;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131362013;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131362014;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131362015;
    public static final int TextAppearance_AppCompat_Medium = 2131362016;
    public static final int TextAppearance_AppCompat_Medium_Inverse = 2131362017;
    public static final int TextAppearance_AppCompat_Menu = 2131362018;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131362019;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 2131362020;
    public static final int TextAppearance_AppCompat_Small = 2131362021;
    public static final int TextAppearance_AppCompat_Small_Inverse = 2131362022;
    public static final int TextAppearance_AppCompat_Subhead = 2131362023;
    public static final int TextAppearance_AppCompat_Subhead_Inverse = 2131362024;
    public static final int TextAppearance_AppCompat_Title = 2131362025;
    public static final int TextAppearance_AppCompat_Title_Inverse = 2131362026;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131362027;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131362028;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131362029;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131362030;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131362031;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131362032;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131362033;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131362034;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131362035;
    public static final int TextAppearance_AppCompat_Widget_Button = 2131362036;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2131362037;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131362038;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131362039;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131362040;
    public static final int TextAppearance_AppCompat_Widget_Switch = 2131362041;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131362042;
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2131362043;
    public static final int TextAppearance_Design_Counter = 2131362044;
    public static final int TextAppearance_Design_Counter_Overflow = 2131362045;
    public static final int TextAppearance_Design_Error = 2131362046;
    public static final int TextAppearance_Design_Hint = 2131362047;
    public static final int TextAppearance_Design_Snackbar_Message = 2131362048;
    public static final int TextAppearance_Design_Tab = 2131362049;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131362050;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131362051;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2131362052;
    /**
     * The Widget_AppCompat block runs from 2131362083 to 2131362160, one step at a time over 78
     * fields.
     */
    public static final int Widget_AppCompat_ActionBar = 2131362083;
    public static final int Widget_AppCompat_ActionBar_Solid = 2131362084;
    public static final int Widget_AppCompat_ActionBar_TabBar = 2131362085;
    public static final int Widget_AppCompat_ActionBar_TabText = 2131362086;
    public static final int Widget_AppCompat_ActionBar_TabView = 2131362087;
    public static final int Widget_AppCompat_ActionButton = 2131362088;
    public static final int Widget_AppCompat_ActionButton_CloseMode = 2131362089;
    public static final int Widget_AppCompat_ActionButton_Overflow = 2131362090;
    public static final int Widget_AppCompat_ActionMode = 2131362091;
    public static final int Widget_AppCompat_ActivityChooserView = 2131362092;
    public static final int Widget_AppCompat_AutoCompleteTextView = 2131362093;
    public static final int Widget_AppCompat_Button = 2131362094;
    public static final int Widget_AppCompat_Button_Borderless = 2131362095;
    public static final int Widget_AppCompat_Button_Borderless_Colored = 2131362096;
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131362097;
    public static final int Widget_AppCompat_Button_Colored = 2131362098;
    public static final int Widget_AppCompat_Button_Small = 2131362099;
    public static final int Widget_AppCompat_ButtonBar = 2131362100;
    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2131362101;
    public static final int Widget_AppCompat_CompoundButton_CheckBox = 2131362102;
    public static final int Widget_AppCompat_CompoundButton_RadioButton = 2131362103;
    public static final int Widget_AppCompat_CompoundButton_Switch = 2131362104;
    public static final int Widget_AppCompat_DrawerArrowToggle = 2131362105;
    public static final int Widget_AppCompat_DropDownItem_Spinner = 2131362106;
    public static final int Widget_AppCompat_EditText = 2131362107;
    public static final int Widget_AppCompat_ImageButton = 2131362108;
    public static final int Widget_AppCompat_Light_ActionBar = 2131362109;
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131362110;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131362111;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131362112;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131362113;
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131362114;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131362115;
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131362116;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131362117;
    public static final int Widget_AppCompat_Light_ActionButton = 2131362118;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131362119;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131362120;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131362121;
    public static final int Widget_AppCompat_Light_ActivityChooserView = 2131362122;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131362123;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131362124;
    public static final int Widget_AppCompat_Light_ListPopupWindow = 2131362125;
    public static final int Widget_AppCompat_Light_ListView_DropDown = 2131362126;
    public static final int Widget_AppCompat_Light_PopupMenu = 2131362127;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2131362128;
    public static final int Widget_AppCompat_Light_SearchView = 2131362129;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131362130;
    public static final int Widget_AppCompat_ListPopupWindow = 2131362131;
    public static final int Widget_AppCompat_ListView = 2131362132;
    public static final int Widget_AppCompat_ListView_DropDown = 2131362133;
    public static final int Widget_AppCompat_ListView_Menu = 2131362134;
    public static final int Widget_AppCompat_PopupMenu = 2131362135;
    public static final int Widget_AppCompat_PopupMenu_Overflow = 2131362136;
    public static final int Widget_AppCompat_PopupWindow = 2131362137;
    public static final int Widget_AppCompat_ProgressBar = 2131362138;
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131362139;
    public static final int Widget_AppCompat_RatingBar = 2131362140;
    public static final int Widget_AppCompat_RatingBar_Indicator = 2131362141;
    public static final int Widget_AppCompat_RatingBar_Small = 2131362142;
    public static final int Widget_AppCompat_SearchView = 2131362143;
    public static final int Widget_AppCompat_SearchView_ActionBar = 2131362144;
    public static final int Widget_AppCompat_SeekBar = 2131362145;
    public static final int Widget_AppCompat_Spinner = 2131362146;
    public static final int Widget_AppCompat_Spinner_DropDown = 2131362147;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131362148;
    public static final int Widget_AppCompat_Spinner_Underlined = 2131362149;
    public static final int Widget_AppCompat_TextView_SpinnerItem = 2131362150;
    public static final int Widget_AppCompat_Toolbar = 2131362151;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131362152;
    /**
     * The Widget_Design entries continue the same run at 2131362153 to 2131362160, with one
     * exception two lines below.
     */
    public static final int Widget_Design_AppBarLayout = 2131362153;
    public static final int Widget_Design_BottomSheet_Modal = 2131362154;
    public static final int Widget_Design_CollapsingToolbar = 2131362155;
    public static final int Widget_Design_CoordinatorLayout = 2131362156;
    public static final int Widget_Design_FloatingActionButton = 2131362157;
    public static final int Widget_Design_NavigationView = 2131362158;
    public static final int Widget_Design_ScrimInsetsFrameLayout = 2131362159;
    public static final int Widget_Design_Snackbar = 2131362160;
    /**
     * Widget_Design_TabLayout is 2131361793, the second-smallest value in the class, although it
     * sits between 2131362160 and 2131362161. A scan that stopped early, assuming values rise with
     * declaration order, would miss it.
     */
    public static final int Widget_Design_TabLayout = 2131361793;
    public static final int Widget_Design_TextInputLayout = 2131362161;
    /**
     * The AlertDialog and Animation entries hold 2131361928 through 2131361933 and interleave with
     * fields declared at the top. The value 2131361930 among them is AlertDialogStyle.
     */
    public static final int AlertDialog_AppCompat = 2131361928;
    public static final int AlertDialog_AppCompat_Light = 2131361929;
    public static final int Animation_AppCompat_Dialog = 2131361931;
    public static final int Animation_AppCompat_DropDownUp = 2131361932;
    public static final int Animation_Design_BottomSheetDialog = 2131361933;
    public static final int Base_AlertDialog_AppCompat = 2131361937;
    public static final int Base_AlertDialog_AppCompat_Light = 2131361938;
    public static final int Base_Animation_AppCompat_Dialog = 2131361939;
    public static final int Base_Animation_AppCompat_DropDownUp = 2131361940;
    public static final int Base_DialogWindowTitle_AppCompat = 2131361941;
    public static final int Base_DialogWindowTitleBackground_AppCompat = 2131361942;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131361944;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131361921;
    /**
     * Base_ThemeOverlay entries take 2131361954 to 2131361958, yet they are declared before
     * Base_Theme_AppCompat_CompactMenu at 2131361946.
     */
    public static final int Base_ThemeOverlay_AppCompat = 2131361954;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131361955;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 2131361956;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131361957;
    public static final int Base_ThemeOverlay_AppCompat_Light = 2131361958;
    public static final int Base_Theme_AppCompat_CompactMenu = 2131361946;
    /**
     * Base_Theme_AppCompat_Dialog is 2131361810 and the next line is 2131361794, far below the
     * 2131361946 to 2131361953 values around them. The values inside this block drop and climb
     * without pattern.
     */
    public static final int Base_Theme_AppCompat_Dialog = 2131361810;
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131361794;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 2131361947;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131361948;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131361949;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131361950;
    public static final int Base_Theme_AppCompat_Light_Dialog = 2131361811;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131361795;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131361951;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131361952;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131361953;
    public static final int Base_V11_Theme_AppCompat_Dialog = 2131361812;
    public static final int Base_V11_Theme_AppCompat_Light_Dialog = 2131361813;
    /**
     * The Base_V12 entries, 2131361821 and 2131361822, are followed numerically by
     * Base_Widget_AppCompat_AutoCompleteTextView at 2131361823 and Base_Widget_AppCompat_EditText
     * at 2131361824. After those comes Base_TextAppearance_AppCompat_Button at 2131361825,
     * declared near the top.
     */
    public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 2131361821;
    public static final int Base_V12_Widget_AppCompat_EditText = 2131361822;
    public static final int Base_V23_Theme_AppCompat = 2131361922;
    public static final int Base_V23_Theme_AppCompat_Light = 2131361923;
    /**
     * The Base_V7 group counts from 2131361959 to 2131361964 and hands over to
     * Base_Widget_AppCompat_ActionBar, declared far above at 2131361965.
     */
    public static final int Base_V7_Theme_AppCompat = 2131361959;
    public static final int Base_V7_Theme_AppCompat_Dialog = 2131361960;
    public static final int Base_V7_Theme_AppCompat_Light = 2131361961;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2131361962;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131361963;
    public static final int Base_V7_Widget_AppCompat_EditText = 2131361964;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 2131361966;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2131361967;
    public static final int Base_Widget_AppCompat_ActionMode = 2131361968;
    public static final int Base_Widget_AppCompat_ActivityChooserView = 2131361969;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2131361823;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131361970;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131361971;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2131361972;
    /**
     * This field holds 2131361792, the smallest value in the class. The full span is therefore
     * 2131362209 minus 2131361792, which is 417.
     */
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2131361792;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131361973;
    public static final int Base_Widget_AppCompat_EditText = 2131361824;
    public static final int Base_Widget_AppCompat_Light_ActionBar = 2131361974;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131361975;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131361976;
    public static final int Base_Widget_AppCompat_PopupWindow = 2131361977;
    public static final int Base_Widget_AppCompat_ProgressBar = 2131361814;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131361815;
    /**
     * SearchView_ActionBar, 2131361979, is declared before SearchView, 2131361978. Swapping these
     * lines would change nothing, since every initializer is a literal and no field depends on
     * another's declaration order.
     */
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2131361979;
    public static final int Base_Widget_AppCompat_SearchView = 2131361978;
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 2131361796;
    public static final int Base_Widget_AppCompat_Toolbar = 2131361980;
    public static final int Base_Widget_Design_TabLayout = 2131361981;
    /**
     * The ten Platform entries fall in two bands, 2131361816 to 2131361827 and 2131361915 to
     * 2131361917. Within the first band they are not ascending: Platform_V14_AppCompat_Light,
     * 2131361827, comes before Platform_V14_AppCompat, 2131361826.
     */
    public static final int Platform_AppCompat = 2131361816;
    public static final int Platform_AppCompat_Light = 2131361817;
    public static final int Platform_V11_AppCompat = 2131361818;
    public static final int Platform_V11_AppCompat_Light = 2131361819;
    public static final int Platform_V14_AppCompat_Light = 2131361827;
    public static final int Platform_ThemeOverlay_AppCompat = 2131361915;
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 2131361916;
    public static final int Platform_ThemeOverlay_AppCompat_Light = 2131361917;
    public static final int Platform_V14_AppCompat = 2131361826;
    public static final int Platform_Widget_AppCompat_Spinner = 2131361820;
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2131361833;
    public static final int Theme_AppCompat_CompactMenu = 2131362054;
    /**
     * The seven DayNight themes hold 2131361797 to 2131361803, but they are not declared in that
     * order. DarkActionBar, 2131361798, comes after Dialog, 2131361799, and Dialog_MinWidth,
     * 2131361801, comes after DialogWhenLarge, 2131361802. Anything that searches by value must
     * compare every field rather than rely on position.
     */
    public static final int Theme_AppCompat_DayNight = 2131361797;
    public static final int Theme_AppCompat_DayNight_Dialog = 2131361799;
    public static final int Theme_AppCompat_DayNight_DarkActionBar = 2131361798;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2131361800;
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2131361802;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2131361801;
    public static final int Theme_AppCompat_DayNight_NoActionBar = 2131361803;
}
