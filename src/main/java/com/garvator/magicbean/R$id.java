/*
 * Holds a flat table of named int constants, one public static final field per name, with no
 * methods beyond an empty constructor. Every value is a hexadecimal literal whose upper 16 bits
 * are 0x7f0e, so the fields differ only in their low 16 bits. Each field is a static final
 * primitive set from a constant expression, so javac treats it as a compile-time constant and
 * copies the number into every class that reads it. There is no mutable state and no order of
 * calls to respect, because all values are fixed when the class is compiled.
 */
package com.garvator.magicbean;

/**
 * The class is final, so it cannot be subclassed, and it declares no instance fields, so all of
 * its content is reached statically as R$id.NAME. Because every field is a constant variable, a
 * class compiled against it stores the literal value, not a reference to this field. Changing a
 * number here therefore does not change already compiled callers until they are rebuilt. These
 * values are also valid as case labels in a switch, because case labels must be constant
 * expressions.
 */
public final class R$id {

    /**
     * Worked value: 0x7f0e0013 is 0x7f0e0000 plus 0x13. 0x7f is 127, and 127 times 2^24 is
     * 2130706432. 0x0e is 14, and 14 times 65536 is 917504. Together these give 2131623936, and
     * adding 19 gives 2131623955 for BLOCK. The top byte 0x7f is below 0x80, so the sign bit is
     * clear and every value in this table is a positive int, below Integer.MAX_VALUE (0x7fffffff).
     */
    public static final int BLOCK = 0x7f0e0013;
    /**
     * Fields are listed in String code-unit order of their names, not in value order, so
     * neighbours in the list need not have neighbouring numbers. BLOCK is 0x0013 in its low half,
     * while BOTTOM, the next field, is 0x000c. Upper-case initials (0x41 to 0x5a) sort before
     * lower-case ones (0x61 to 0x7a), which is why this all-capitals group comes first.
     */
    public static final int BOTTOM = 0x7f0e000c;
    /**
     * Java identifiers are case-sensitive, so CENTER and the later center are two separate fields
     * with different numbers: CENTER ends in 0x000d and center in 0x002b. Writing one where the
     * other was meant still compiles and yields a different id. The same split holds for
     * CENTER_HORIZONTAL (0x000e) against center_horizontal (0x002c), and for CENTER_VERTICAL
     * (0x000f) against center_vertical (0x002d).
     */
    public static final int CENTER = 0x7f0e000d;
    public static final int CENTER_HORIZONTAL = 0x7f0e000e;
    public static final int CENTER_VERTICAL = 0x7f0e000f;
    public static final int LEFT = 0x7f0e0010;
    /**
     * NORMAL (low half 0x0014) has a lower-case twin, normal, at 0x0017. The two are only three
     * apart, so a mix-up between them is easy to miss when reading raw numbers in a debugger or
     * log. Compare by field, not by value.
     */
    public static final int NORMAL = 0x7f0e0014;
    public static final int RIGHT = 0x7f0e0011;
    /**
     * RightLayout sorts after RIGHT because the second characters compare as 'I' (0x49) before 'i'
     * (0x69). It also has a lower-case-initial twin, rightLayout. RightLayout ends in 0x019e and
     * rightLayout in 0x01de, a gap of 0x40 (64). Only the case of the first letter tells the two
     * fields apart.
     */
    public static final int RightLayout = 0x7f0e019e;
    public static final int TOP = 0x7f0e0012;
    public static final int TRIANGLE = 0x7f0e0015;
    /**
     * about is the first name starting with a lower-case letter, since 'a' (0x61) sorts after
     * every upper-case initial above. Its low half 0x011c shows that the alphabetic position of a
     * name says nothing about its number.
     */
    public static final int about = 0x7f0e011c;
    public static final int account = 0x7f0e00fc;
    public static final int accountTypeLayout = 0x7f0e02ea;
    /**
     * action0 sorts ahead of action_bar because the digit '0' (0x30) has a lower code than '_'
     * (0x5f). Its value 0x033e sits far from action_bar's 0x006a, so names that share a prefix
     * share no numeric range.
     */
    public static final int action0 = 0x7f0e033e;
    public static final int action_bar = 0x7f0e006a;
    /**
     * The low half here is 0x0000, the smallest number possible under the shared 0x7f0e prefix.
     * The full int is still nonzero: 0x7f0e0000 is 2131623936. Code that treats 0 as "no id"
     * therefore cannot mistake this field for zero.
     */
    public static final int action_bar_activity_content = 0x7f0e0000;
    public static final int action_bar_container = 0x7f0e0069;
    public static final int action_bar_root = 0x7f0e0065;
    public static final int action_bar_spinner = 0x7f0e0001;
    public static final int action_bar_subtitle = 0x7f0e004b;
    public static final int action_bar_title = 0x7f0e004a;
    public static final int action_context_bar = 0x7f0e006b;
    public static final int action_divider = 0x7f0e0342;
    public static final int action_menu_divider = 0x7f0e0002;
    public static final int action_menu_presenter = 0x7f0e0003;
    public static final int action_mode_bar = 0x7f0e0067;
    public static final int action_mode_bar_stub = 0x7f0e0066;
    public static final int action_mode_close_button = 0x7f0e004c;
    public static final int action_settings = 0x7f0e0365;
    public static final int activation = 0x7f0e01e5;
    public static final int active = 0x7f0e0300;
    public static final int activity = 0x7f0e029b;
    public static final int activity_chooser_view_content = 0x7f0e004d;
    public static final int added = 0x7f0e01d2;
    public static final int address = 0x7f0e00af;
    public static final int alertTitle = 0x7f0e0059;
    public static final int aliPay = 0x7f0e014a;
    public static final int alipayCell = 0x7f0e023c;
    public static final int all = 0x7f0e0047;
    public static final int always = 0x7f0e0042;
    public static final int area = 0x7f0e01d8;
    public static final int arrow = 0x7f0e019c;
    public static final int attention = 0x7f0e02f6;
    public static final int back = 0x7f0e01f4;
    public static final int backLayout = 0x7f0e0280;
    public static final int back_tiny = 0x7f0e01f3;
    public static final int baiduAccount = 0x7f0e02ec;
    public static final int banner = 0x7f0e020f;
    public static final int bannerBg = 0x7f0e02ba;
    public static final int bannerBlur = 0x7f0e02bb;
    public static final int bannerImage = 0x7f0e016c;
    public static final int bannerLayout = 0x7f0e0208;
    public static final int banner_above = 0x7f0e0210;
    public static final int banner_indicator = 0x7f0e020a;
    public static final int banner_pager = 0x7f0e020b;
    public static final int base_top_header = 0x7f0e0161;
    public static final int beanNumberText = 0x7f0e02b9;
    public static final int beginning = 0x7f0e0041;
    public static final int best = 0x7f0e01e6;
    public static final int bind = 0x7f0e0127;
    public static final int birthday = 0x7f0e00ae;
    public static final int body_layout = 0x7f0e00f9;
    public static final int book = 0x7f0e0089;
    public static final int bookIcon = 0x7f0e027f;
    public static final int bookNum = 0x7f0e01e4;
    public static final int bookNumber = 0x7f0e01af;
    public static final int bookNumberLabel = 0x7f0e01ae;
    public static final int books = 0x7f0e0283;
    public static final int bottom = 0x7f0e002a;
    public static final int bottomBar = 0x7f0e00c5;
    public static final int bottomContainer = 0x7f0e00d3;
    public static final int bottomLayout = 0x7f0e0090;
    public static final int bottom_progressbar = 0x7f0e01f2;
    public static final int boxLayout = 0x7f0e028d;
    /**
     * btn1 through btn4 hold the consecutive low halves 0x02a0, 0x02a1, 0x02a2 and 0x02a3. So btn1
     * + 3 equals btn4 for these literals, while the bare btn above is 0x0091 and outside that run.
     * Any arithmetic stepping across the run stays correct only while all four literals keep this
     * spacing.
     */
    public static final int btn = 0x7f0e0091;
    public static final int btn1 = 0x7f0e02a0;
    public static final int btn2 = 0x7f0e02a1;
    public static final int btn3 = 0x7f0e02a2;
    public static final int btn4 = 0x7f0e02a3;
    /**
     * btn_exit comes after btn4 because '_' (0x5f) sorts after the digits (0x30 to 0x39). Its
     * value 0x02fc has no numeric relation to the btn1 to btn4 run.
     */
    public static final int btn_exit = 0x7f0e02fc;
    public static final int btn_fragmentac = 0x7f0e00dc;
    public static final int btn_img = 0x7f0e0092;
    public static final int btn_neg = 0x7f0e035f;
    public static final int btn_pos = 0x7f0e0361;
    public static final int btn_recycler = 0x7f0e00dd;
    public static final int btn_text = 0x7f0e0093;
    public static final int button = 0x7f0e01a7;
    public static final int buttonPanel = 0x7f0e0054;
    public static final int cache = 0x7f0e01ef;
    public static final int cache_container = 0x7f0e01ee;
    public static final int cancel = 0x7f0e015c;
    public static final int cancelBook = 0x7f0e0205;
    public static final int cancel_action = 0x7f0e033f;
    public static final int cardPay = 0x7f0e014c;
    public static final int cardno = 0x7f0e00bd;
    public static final int cardno_tv = 0x7f0e00bc;
    public static final int cardpayCell = 0x7f0e023e;
    /**
     * ceet_comment sorts before center because, after the shared "ce", 'e' (0x65) is less than 'n'
     * (0x6e). The cet_name field further down follows the same rule: "cet" sorts after "cen".
     */
    public static final int ceet_comment = 0x7f0e0242;
    public static final int ceet_input = 0x7f0e00a0;
    /**
     * center, center_horizontal and center_vertical are the lower-case twins of CENTER,
     * CENTER_HORIZONTAL and CENTER_VERTICAL. Their low halves run 0x002b, 0x002c, 0x002d, against
     * 0x000d, 0x000e, 0x000f for the upper-case set. Each twin differs from its partner by 0x1e
     * (30), but this gap does not hold for the other case pairs in the table.
     */
    public static final int center = 0x7f0e002b;
    public static final int center_horizontal = 0x7f0e002c;
    public static final int center_vertical = 0x7f0e002d;
    public static final int cet_name = 0x7f0e008f;
    public static final int change = 0x7f0e0297;
    public static final int check = 0x7f0e01ce;
    public static final int checkLayout = 0x7f0e0125;
    public static final int check_switch = 0x7f0e01cd;
    public static final int checkbox = 0x7f0e0062;
    public static final int chronometer = 0x7f0e0343;
    public static final int civ_head = 0x7f0e018a;
    public static final int clear = 0x7f0e011b;
    public static final int click = 0x7f0e01b6;
    public static final int clip_horizontal = 0x7f0e0039;
    public static final int clip_vertical = 0x7f0e003a;
    public static final int close = 0x7f0e02f7;
    public static final int closeIcon = 0x7f0e015f;
    public static final int code = 0x7f0e00e4;
    public static final int codeButton = 0x7f0e00e3;
    public static final int codeIcon = 0x7f0e0110;
    public static final int codeLayout = 0x7f0e00bb;
    public static final int collapseActionView = 0x7f0e0043;
    public static final int comment = 0x7f0e00c1;
    public static final int commentComment = 0x7f0e02c4;
    public static final int commentHeader = 0x7f0e02c3;
    public static final int commentTask = 0x7f0e00ef;
    public static final int commentView = 0x7f0e01b7;
    public static final int commit = 0x7f0e009d;
    public static final int condition = 0x7f0e00bf;
    public static final int confirm = 0x7f0e023f;
    public static final int confirm_layout = 0x7f0e00f5;
    public static final int confirm_pay = 0x7f0e00f8;
    public static final int confirm_save = 0x7f0e00f7;
    public static final int confirm_sum = 0x7f0e00f6;
    public static final int container = 0x7f0e00c8;
    public static final int containerLayout = 0x7f0e01fa;
    public static final int content = 0x7f0e00a6;
    public static final int contentContainer = 0x7f0e0097;
    public static final int contentLayout = 0x7f0e025f;
    public static final int contentPanel = 0x7f0e005a;
    public static final int contentText = 0x7f0e0203;
    public static final int contentView = 0x7f0e00b6;
    public static final int content_layout = 0x7f0e02c0;
    public static final int copy = 0x7f0e015b;
    public static final int count = 0x7f0e01d3;
    public static final int cover = 0x7f0e01f0;
    public static final int create = 0x7f0e02ff;
    public static final int ctrl = 0x7f0e01b5;
    public static final int current = 0x7f0e01e9;
    public static final int custom = 0x7f0e0060;
    public static final int customPanel = 0x7f0e005f;
    public static final int date = 0x7f0e01b3;
    public static final int day = 0x7f0e0356;
    public static final int dayGridView = 0x7f0e012d;
    public static final int dayTask = 0x7f0e00ee;
    public static final int dayText = 0x7f0e019f;
    public static final int decor_content_parent = 0x7f0e0068;
    public static final int default_activity_button = 0x7f0e0050;
    public static final int description = 0x7f0e00a9;
    public static final int descriptionText = 0x7f0e02a4;
    public static final int design_bottom_sheet = 0x7f0e0153;
    public static final int design_menu_item_action_area = 0x7f0e015a;
    public static final int design_menu_item_action_area_stub = 0x7f0e0159;
    public static final int design_menu_item_text = 0x7f0e0158;
    public static final int design_navigation_view = 0x7f0e0157;
    public static final int detailLayout = 0x7f0e01b1;
    public static final int dialog = 0x7f0e0217;
    public static final int dialog_Group = 0x7f0e035d;
    public static final int dialog_marBottom = 0x7f0e035e;
    public static final int disableHome = 0x7f0e0019;
    public static final int done = 0x7f0e01e3;
    public static final int dotLayout = 0x7f0e0309;
    public static final int douCount = 0x7f0e02b6;
    public static final int douDes = 0x7f0e02a6;
    public static final int douLayout = 0x7f0e02b8;
    public static final int doubi = 0x7f0e0082;
    public static final int douhao = 0x7f0e00ab;
    public static final int down = 0x7f0e0040;
    public static final int download = 0x7f0e00c7;
    public static final int downloadTask = 0x7f0e00f0;
    public static final int download_layout = 0x7f0e01e1;
    public static final int dragLayout = 0x7f0e00f4;
    public static final int drawer = 0x7f0e00de;
    public static final int duokuAccount = 0x7f0e02ed;
    public static final int duration_image_tip = 0x7f0e01f5;
    public static final int duration_progressbar = 0x7f0e01f8;
    public static final int dynamicCount = 0x7f0e0338;
    public static final int dynamicLayout = 0x7f0e0337;
    public static final int dynamicView = 0x7f0e0145;
    public static final int dynamic_comment = 0x7f0e0246;
    public static final int dynamic_content = 0x7f0e0244;
    public static final int dynamic_head = 0x7f0e0243;
    public static final int dynamic_imgview = 0x7f0e0247;
    public static final int dynamic_praise = 0x7f0e0245;
    public static final int dynamic_view = 0x7f0e018c;
    public static final int earnMoney = 0x7f0e0084;
    public static final int edit = 0x7f0e0112;
    /**
     * edit1 and edit2 are consecutive, 0x0123 and 0x0124, and the plain edit at 0x0112 lies
     * outside that pair.
     */
    public static final int edit1 = 0x7f0e0123;
    public static final int edit2 = 0x7f0e0124;
    public static final int editContent = 0x7f0e009c;
    public static final int editName = 0x7f0e009a;
    public static final int editZone = 0x7f0e0126;
    public static final int edit_query = 0x7f0e006c;
    public static final int edittxt_result = 0x7f0e035c;
    public static final int edt_input = 0x7f0e01fd;
    public static final int edt_search = 0x7f0e00ec;
    public static final int email = 0x7f0e00b1;
    public static final int emojiface_bar = 0x7f0e00a5;
    public static final int emptyButton = 0x7f0e0235;
    public static final int emptyContent = 0x7f0e0234;
    public static final int emptyIcon = 0x7f0e0233;
    public static final int emptyText = 0x7f0e00e2;
    /**
     * emptyView (0x0193) and empty_view (0x0169) differ only by an underscore and a capital
     * letter, yet they are distinct fields with numbers 0x2a (42) apart. The same pattern recurs
     * elsewhere in the table, for example dynamicView against dynamic_view, and signLayout against
     * sign_layout.
     */
    public static final int emptyView = 0x7f0e0193;
    public static final int empty_view = 0x7f0e0169;
    public static final int end = 0x7f0e002e;
    public static final int endTime = 0x7f0e01b0;
    public static final int end_padder = 0x7f0e0346;
    public static final int enter = 0x7f0e027c;
    public static final int enterAlways = 0x7f0e0020;
    public static final int enterAlwaysCollapsed = 0x7f0e0021;
    public static final int enterButton = 0x7f0e012a;
    public static final int exitUntilCollapsed = 0x7f0e0022;
    public static final int expand_activities_button = 0x7f0e004e;
    public static final int expandableListView = 0x7f0e020e;
    public static final int expanded_menu = 0x7f0e0061;
    public static final int experience = 0x7f0e030b;
    public static final int explain = 0x7f0e00d0;
    public static final int explain_content = 0x7f0e00d1;
    public static final int fab_label = 0x7f0e0004;
    public static final int fansCount = 0x7f0e0321;
    public static final int fansLayout = 0x7f0e0339;
    public static final int feedback = 0x7f0e011d;
    public static final int fill = 0x7f0e003b;
    public static final int fill_horizontal = 0x7f0e003c;
    public static final int fill_vertical = 0x7f0e002f;
    public static final int firstGridView = 0x7f0e012e;
    public static final int fixed = 0x7f0e0048;
    public static final int footerText = 0x7f0e02a7;
    public static final int friendView = 0x7f0e015e;
    public static final int friends = 0x7f0e011f;
    public static final int friends_ico = 0x7f0e0196;
    public static final int friends_status = 0x7f0e0197;
    public static final int fullscreen = 0x7f0e01eb;
    public static final int function_layout = 0x7f0e029f;
    public static final int game = 0x7f0e00c2;
    public static final int gameAccount = 0x7f0e02eb;
    public static final int gameAccountEditText = 0x7f0e02ee;
    public static final int gameCount = 0x7f0e0336;
    public static final int gameDownloadBtn = 0x7f0e02e8;
    public static final int gameGiftIcon = 0x7f0e01c7;
    public static final int gameIcon = 0x7f0e0286;
    /**
     * The game groups interleave with a stride of three. gameLayout1 is 0x0324, gameIcon1 is
     * 0x0325 and gameName1 is 0x0326. gameLayout2, gameIcon2 and gameName2 follow at 0x0327 to
     * 0x0329, and the third set at 0x032a to 0x032c. So gameIcon1 + 3 equals gameIcon2 for these
     * literals.
     */
    public static final int gameIcon1 = 0x7f0e0325;
    public static final int gameIcon2 = 0x7f0e0328;
    public static final int gameIcon3 = 0x7f0e032b;
    public static final int gameLayout = 0x7f0e0335;
    public static final int gameLayout1 = 0x7f0e0324;
    public static final int gameLayout2 = 0x7f0e0327;
    public static final int gameLayout3 = 0x7f0e032a;
    public static final int gameName = 0x7f0e02e7;
    public static final int gameName1 = 0x7f0e0326;
    public static final int gameName2 = 0x7f0e0329;
    public static final int gameName3 = 0x7f0e032c;
    public static final int gamePlatformOption = 0x7f0e02e9;
    public static final int gamePromotion = 0x7f0e02e6;
    public static final int gameView = 0x7f0e0146;
    public static final int game_qrcode = 0x7f0e0168;
    public static final int get = 0x7f0e0266;
    public static final int getMoney = 0x7f0e0083;
    public static final int gift = 0x7f0e029a;
    public static final int giftContent = 0x7f0e0263;
    public static final int giftImage = 0x7f0e02bf;
    public static final int giftLayout = 0x7f0e01c6;
    public static final int giftNum = 0x7f0e019b;
    public static final int got = 0x7f0e01b8;
    public static final int grid = 0x7f0e0296;
    public static final int gridLayout = 0x7f0e02c2;
    /**
     * gridView0 and gridView1 are consecutive, 0x0305 and 0x0306, so a zero-based index added to
     * gridView0 reaches gridView1 with these values.
     */
    public static final int gridView0 = 0x7f0e0305;
    public static final int gridView1 = 0x7f0e0306;
    public static final int growthMethod = 0x7f0e02a5;
    public static final int gv_imgs = 0x7f0e0094;
    public static final int gv_praise = 0x7f0e0254;
    public static final int hScrollView = 0x7f0e0294;
    public static final int head = 0x7f0e01a0;
    public static final int header = 0x7f0e00a8;
    public static final int headerLayout = 0x7f0e00a7;
    public static final int headerTagView = 0x7f0e0270;
    public static final int home = 0x7f0e0005;
    public static final int homeAsUp = 0x7f0e001a;
    public static final int homeLayout = 0x7f0e0331;
    public static final int homeText = 0x7f0e0332;
    public static final int hot = 0x7f0e026a;
    public static final int hour = 0x7f0e0357;
    public static final int howGetDou = 0x7f0e02b7;
    public static final int hsv_user = 0x7f0e021a;
    public static final int icon = 0x7f0e0052;
    /**
     * icon1 through icon4 are consecutive, 0x033a to 0x033d, so icon1 + 3 equals icon4. The bare
     * icon, 0x0052, is not part of that run.
     */
    public static final int icon1 = 0x7f0e033a;
    public static final int icon2 = 0x7f0e033b;
    public static final int icon3 = 0x7f0e033c;
    public static final int icon4 = 0x7f0e033d;
    public static final int iconLayout = 0x7f0e01ab;
    public static final int id = 0x7f0e0143;
    public static final int ifRoom = 0x7f0e0044;
    public static final int image = 0x7f0e004f;
    /**
     * image1 is 0x02be and image2 is 0x02bd, so image2 is one less than image1. The numeric suffix
     * of these names does not predict the order of their values. imageLayout, at 0x02bc, sits just
     * below both.
     */
    public static final int image1 = 0x7f0e02be;
    public static final int image2 = 0x7f0e02bd;
    public static final int imageLayout = 0x7f0e02bc;
    public static final int imageTitleLayout = 0x7f0e0299;
    public static final int imageView = 0x7f0e01dc;
    public static final int img_line = 0x7f0e0360;
    public static final int imgbtn = 0x7f0e01d9;
    public static final int imv_addcomment = 0x7f0e01c5;
    public static final int imv_big = 0x7f0e01d0;
    public static final int imv_category = 0x7f0e01bc;
    public static final int imv_check = 0x7f0e0172;
    public static final int imv_close = 0x7f0e0260;
    public static final int imv_collect = 0x7f0e0255;
    public static final int imv_comment = 0x7f0e025a;
    public static final int imv_delete = 0x7f0e0192;
    public static final int imv_dialog_icon = 0x7f0e0238;
    public static final int imv_edit = 0x7f0e0162;
    public static final int imv_emoji = 0x7f0e00a4;
    public static final int imv_game = 0x7f0e01bb;
    /**
     * imv_guid (0x0271) and imv_guide (0x0274) differ by one trailing letter and are separate
     * fields. They belong to an interleaved run from 0x0271 to 0x0279 with imv_know,
     * rl_guide_dynamic, imv_know_dynamic, rl_guide_home, imv_know_home, rl_guide_newgame and
     * imv_know_newgame, in that numeric order.
     */
    public static final int imv_guid = 0x7f0e0271;
    public static final int imv_guide = 0x7f0e0274;
    public static final int imv_img = 0x7f0e0185;
    /**
     * imv_img1 to imv_img9 take the consecutive low halves 0x0249 to 0x0251. So imv_img1 + 8 is
     * 0x0249 + 8, which is 0x0251, equal to imv_img9. Stepping by an index from imv_img1 lands on
     * the matching field only while these nine literals stay contiguous. rl_img (0x0248) sits just
     * before the run and tv_delete (0x0252) just after it.
     */
    public static final int imv_img1 = 0x7f0e0249;
    public static final int imv_img2 = 0x7f0e024a;
    public static final int imv_img3 = 0x7f0e024b;
    public static final int imv_img4 = 0x7f0e024c;
    public static final int imv_img5 = 0x7f0e024d;
    public static final int imv_img6 = 0x7f0e024e;
    public static final int imv_img7 = 0x7f0e024f;
    public static final int imv_img8 = 0x7f0e0250;
    public static final int imv_img9 = 0x7f0e0251;
    public static final int imv_input = 0x7f0e0223;
    public static final int imv_know = 0x7f0e0272;
    public static final int imv_know_dynamic = 0x7f0e0275;
    public static final int imv_know_home = 0x7f0e0277;
    public static final int imv_know_newgame = 0x7f0e0279;
    public static final int imv_level = 0x7f0e01c3;
    public static final int imv_message = 0x7f0e0166;
    public static final int imv_more = 0x7f0e0175;
    public static final int imv_more1 = 0x7f0e0221;
    public static final int imv_praise = 0x7f0e018f;
    public static final int imv_recommend = 0x7f0e0334;
    public static final int imv_right = 0x7f0e02ad;
    public static final int imv_sex = 0x7f0e0174;
    public static final int imv_society = 0x7f0e0258;
    public static final int imv_time = 0x7f0e0257;
    public static final int imv_top = 0x7f0e0229;
    public static final int imv_undisturb = 0x7f0e022b;
    public static final int imv_vote = 0x7f0e02f3;
    public static final int incentive = 0x7f0e0167;
    public static final int index = 0x7f0e01a5;
    public static final int indexLayout = 0x7f0e01a4;
    public static final int indicatorview = 0x7f0e025e;
    public static final int info = 0x7f0e01b9;
    public static final int infoLayout = 0x7f0e0211;
    public static final int info_num = 0x7f0e0213;
    public static final int info_time = 0x7f0e0212;
    public static final int installLayout = 0x7f0e0267;
    public static final int intro = 0x7f0e00ce;
    public static final int intro_content = 0x7f0e00cf;
    public static final int invisible = 0x7f0e0026;
    public static final int invite = 0x7f0e012f;
    public static final int item_circle = 0x7f0e02aa;
    public static final int item_game = 0x7f0e02a9;
    public static final int item_home = 0x7f0e02a8;
    public static final int item_my = 0x7f0e02ab;
    public static final int item_touch_helper_previous_elevation = 0x7f0e0006;
    public static final int iv_cancel = 0x7f0e034e;
    public static final int iv_cancel_layout = 0x7f0e034d;
    public static final int iv_mic = 0x7f0e034b;
    public static final int iv_record = 0x7f0e034c;
    public static final int iv_record_layout = 0x7f0e034a;
    public static final int iv_tab_icon = 0x7f0e0201;
    public static final int join = 0x7f0e0128;
    public static final int keep = 0x7f0e0140;
    public static final int keepCount = 0x7f0e0322;
    public static final int keepLayout = 0x7f0e0319;
    public static final int keepText = 0x7f0e032e;
    public static final int lLayout_bg = 0x7f0e0359;
    public static final int laterLayout = 0x7f0e031b;
    public static final int laterText = 0x7f0e031c;
    public static final int layout = 0x7f0e0187;
    public static final int layout_addfriend = 0x7f0e0231;
    public static final int layout_bottom = 0x7f0e01e8;
    public static final int layout_dynamic_message = 0x7f0e018e;
    public static final int layout_guild = 0x7f0e0232;
    public static final int layout_main = 0x7f0e009e;
    public static final int layout_message = 0x7f0e0165;
    public static final int layout_phone = 0x7f0e0099;
    public static final int layout_record = 0x7f0e0348;
    public static final int layout_search = 0x7f0e0219;
    public static final int layout_sys = 0x7f0e0226;
    public static final int layout_title = 0x7f0e008b;
    public static final int layout_top = 0x7f0e01ec;
    public static final int layout_unlogin = 0x7f0e02af;
    /**
     * left (0x0030) is the lower-case twin of LEFT (0x0010), a gap of 0x20. The gaps between the
     * other case twins are not equal: RIGHT to right is 0x0011 to 0x0031 (0x20), TOP to top is
     * 0x0012 to 0x0033 (0x21), and BOTTOM to bottom is 0x000c to 0x002a (0x1e). Converting between
     * them by a fixed offset gives wrong results.
     */
    public static final int left = 0x7f0e0030;
    public static final int leftBtn = 0x7f0e0106;
    public static final int leftButton = 0x7f0e02e1;
    public static final int leftContainer = 0x7f0e00df;
    public static final int leftDayView = 0x7f0e01a2;
    public static final int leftImage = 0x7f0e00c9;
    public static final int leftImageView = 0x7f0e02ac;
    public static final int leftImage_finish = 0x7f0e0312;
    public static final int leftLayout = 0x7f0e019d;
    public static final int leftText = 0x7f0e02b5;
    public static final int level = 0x7f0e0142;
    public static final int levelImage = 0x7f0e0290;
    public static final int levelTask = 0x7f0e00f1;
    public static final int levelText = 0x7f0e026b;
    public static final int levelView = 0x7f0e026c;
    public static final int level_layout = 0x7f0e0302;
    public static final int likeIcon = 0x7f0e027d;
    public static final int likePay = 0x7f0e0298;
    public static final int likeTitle = 0x7f0e027e;
    public static final int line = 0x7f0e016f;
    /**
     * line1 (0x02dc), line2 (0x026f) and line3 (0x0345) are not in ascending order, so the numeric
     * suffix does not map to value order.
     */
    public static final int line1 = 0x7f0e02dc;
    public static final int line2 = 0x7f0e026f;
    public static final int line3 = 0x7f0e0345;
    public static final int lineView = 0x7f0e01a3;
    public static final int linearLayout = 0x7f0e0295;
    public static final int list = 0x7f0e0164;
    public static final int listMode = 0x7f0e0016;
    public static final int listView = 0x7f0e0085;
    public static final int listView_contact = 0x7f0e008d;
    public static final int list_item = 0x7f0e0051;
    public static final int ll_comment = 0x7f0e01c4;
    public static final int ll_emoji = 0x7f0e00a3;
    public static final int ll_head = 0x7f0e0230;
    public static final int ll_input = 0x7f0e01fb;
    public static final int ll_praise = 0x7f0e025d;
    public static final int ll_praise_count = 0x7f0e025b;
    public static final int ll_search = 0x7f0e00eb;
    public static final int ll_tap = 0x7f0e0200;
    public static final int ll_title = 0x7f0e02c9;
    public static final int ll_top = 0x7f0e0228;
    public static final int ll_undisturb = 0x7f0e022a;
    public static final int ll_union = 0x7f0e0181;
    public static final int ll_user = 0x7f0e021b;
    public static final int loadMoreContainer = 0x7f0e020d;
    public static final int loader = 0x7f0e0215;
    public static final int loaderLayout = 0x7f0e031f;
    public static final int loading = 0x7f0e01ed;
    public static final int loading_view = 0x7f0e022d;
    public static final int logined = 0x7f0e029e;
    public static final int logout = 0x7f0e0121;
    public static final int ly_item_search_activity_left = 0x7f0e016b;
    public static final int main_bottombar = 0x7f0e00e1;
    public static final int main_layout = 0x7f0e0171;
    public static final int main_titlebar = 0x7f0e00e0;
    public static final int marquee = 0x7f0e003e;
    public static final int master = 0x7f0e0308;
    public static final int master_name = 0x7f0e01d4;
    public static final int master_talk = 0x7f0e016a;
    public static final int media_actions = 0x7f0e0341;
    public static final int member = 0x7f0e0307;
    public static final int message = 0x7f0e011a;
    public static final int method = 0x7f0e0264;
    public static final int middle = 0x7f0e003f;
    public static final int min = 0x7f0e0358;
    public static final int mini = 0x7f0e003d;
    public static final int modouMoney = 0x7f0e013c;
    public static final int modouMoneyLayout = 0x7f0e0139;
    public static final int modouRemain = 0x7f0e023a;
    public static final int money = 0x7f0e007f;
    public static final int moneyLabel = 0x7f0e013a;
    public static final int moneyText = 0x7f0e013e;
    public static final int month = 0x7f0e0355;
    public static final int monthText = 0x7f0e030f;
    public static final int more = 0x7f0e013b;
    public static final int moreText = 0x7f0e0285;
    public static final int msg_content = 0x7f0e0180;
    public static final int msg_image = 0x7f0e017a;
    public static final int msg_layout = 0x7f0e0179;
    public static final int msg_sound = 0x7f0e017c;
    public static final int msg_system = 0x7f0e0182;
    public static final int msg_time = 0x7f0e0177;
    public static final int multiply = 0x7f0e0034;
    public static final int myGift = 0x7f0e00ca;
    public static final int myGridView = 0x7f0e00a2;
    public static final int name = 0x7f0e00b7;
    public static final int navigation_header_container = 0x7f0e0156;
    public static final int needDouHeader = 0x7f0e00ed;
    public static final int never = 0x7f0e0045;
    public static final int newGameComment = 0x7f0e0131;
    public static final int newValue = 0x7f0e02d8;
    public static final int nextButton = 0x7f0e02f1;
    public static final int nice = 0x7f0e02c5;
    public static final int nickname = 0x7f0e00aa;
    public static final int none = 0x7f0e001b;
    public static final int normal = 0x7f0e0017;
    public static final int number = 0x7f0e00fb;
    /**
     * number1, number2 and number3 are consecutive, 0x0289 to 0x028b. The bare number field,
     * 0x00fb, lies outside that run.
     */
    public static final int number1 = 0x7f0e0289;
    public static final int number2 = 0x7f0e028a;
    public static final int number3 = 0x7f0e028b;
    public static final int offer = 0x7f0e01d7;
    public static final int ok = 0x7f0e00d6;
    public static final int oldValue = 0x7f0e02d7;
    public static final int oneMoney = 0x7f0e030c;
    public static final int open = 0x7f0e0269;
    public static final int openLayout = 0x7f0e0268;
    public static final int operationButton = 0x7f0e01ad;
    public static final int orderNo = 0x7f0e01cc;
    public static final int other = 0x7f0e0265;
    public static final int parallax = 0x7f0e0028;
    public static final int parentPanel = 0x7f0e0056;
    public static final int pass = 0x7f0e02f8;
    public static final int password = 0x7f0e00d5;
    public static final int pay = 0x7f0e007e;
    public static final int payHeaderView = 0x7f0e0149;
    public static final int payIcon = 0x7f0e02e3;
    public static final int payMoneyCount = 0x7f0e02f0;
    public static final int payMoneyFlowLayout = 0x7f0e02f2;
    public static final int payMore = 0x7f0e02e5;
    public static final int payTitle = 0x7f0e02e4;
    public static final int person = 0x7f0e01cf;
    public static final int phoneLayout = 0x7f0e010b;
    public static final int phoneLayoutLine = 0x7f0e010c;
    public static final int phoneNumber = 0x7f0e00d4;
    public static final int pin = 0x7f0e0029;
    public static final int pk = 0x7f0e01e0;
    public static final int platform = 0x7f0e00c3;
    public static final int popListView = 0x7f0e0119;
    public static final int position = 0x7f0e01d6;
    public static final int position_layout = 0x7f0e01d5;
    public static final int price = 0x7f0e00fd;
    public static final int privateLayout = 0x7f0e032f;
    public static final int privateText = 0x7f0e0330;
    public static final int progress = 0x7f0e01e2;
    /**
     * progressBar (0x00ba), progress_bar (0x019a) and progress (0x01e2) are three separate fields
     * whose names differ only by case or an underscore. Nearby fields progressInfo (0x0198) and
     * progress_tv (0x0199) sit beside progress_bar in value, not beside progressBar.
     */
    public static final int progressBar = 0x7f0e00ba;
    public static final int progressInfo = 0x7f0e0198;
    public static final int progress_bar = 0x7f0e019a;
    public static final int progress_circular = 0x7f0e0007;
    public static final int progress_horizontal = 0x7f0e0008;
    public static final int progress_tv = 0x7f0e0199;
    public static final int protocol = 0x7f0e007c;
    public static final int ptrFrameLayout = 0x7f0e020c;
    /**
     * The five ptr_classic_header_rotate_view fields fill 0x014d to 0x0151. In numeric order they
     * are header_text, header_title, header_last_update, the bare rotate_view, and progressbar.
     * Their declaration order, which is by name, is different.
     */
    public static final int ptr_classic_header_rotate_view = 0x7f0e0150;
    public static final int ptr_classic_header_rotate_view_header_last_update = 0x7f0e014f;
    public static final int ptr_classic_header_rotate_view_header_text = 0x7f0e014d;
    public static final int ptr_classic_header_rotate_view_header_title = 0x7f0e014e;
    public static final int ptr_classic_header_rotate_view_progressbar = 0x7f0e0151;
    public static final int pwdAgainLayout = 0x7f0e0113;
    public static final int pwdAgainLayoutLine = 0x7f0e0115;
    public static final int pwdLayout = 0x7f0e010d;
    public static final int pwdLayoutLine = 0x7f0e010e;
    public static final int qq = 0x7f0e00b2;
    public static final int qrLayout = 0x7f0e0107;
    public static final int qrcode = 0x7f0e0108;
    public static final int radio = 0x7f0e0064;
    public static final int raiders = 0x7f0e02c7;
    public static final int rePassword = 0x7f0e0114;
    public static final int reason = 0x7f0e02e0;
    public static final int recode = 0x7f0e0080;
    public static final int recommend = 0x7f0e0137;
    public static final int recyclerView = 0x7f0e02f9;
    public static final int refreshFrameLayout = 0x7f0e00cd;
    public static final int register = 0x7f0e00d7;
    public static final int relativeLayout1 = 0x7f0e0350;
    public static final int remain = 0x7f0e023b;
    public static final int remainDays = 0x7f0e0284;
    public static final int remains = 0x7f0e01c9;
    public static final int remark = 0x7f0e0282;
    public static final int resetpasswd = 0x7f0e00d8;
    public static final int resultIcon = 0x7f0e0102;
    public static final int resultInfo = 0x7f0e0103;
    public static final int resultPayView = 0x7f0e0118;
    public static final int resultTicketAward = 0x7f0e0104;
    public static final int resultTicketFirst = 0x7f0e0105;
    public static final int right = 0x7f0e0031;
    public static final int rightButton = 0x7f0e02e2;
    public static final int rightImage = 0x7f0e00e9;
    public static final int rightImage1 = 0x7f0e0310;
    public static final int rightLayout = 0x7f0e01de;
    public static final int rightText = 0x7f0e02ae;
    public static final int riv_game = 0x7f0e01ca;
    public static final int riv_head = 0x7f0e016e;
    public static final int riv_praise_img = 0x7f0e0191;
    public static final int riv_union = 0x7f0e0313;
    public static final int rl_books = 0x7f0e02d4;
    public static final int rl_comment = 0x7f0e01c1;
    public static final int rl_game_icon = 0x7f0e01ba;
    public static final int rl_group_name = 0x7f0e021c;
    public static final int rl_group_nickName = 0x7f0e021f;
    public static final int rl_guide_dynamic = 0x7f0e0273;
    public static final int rl_guide_home = 0x7f0e0276;
    public static final int rl_guide_newgame = 0x7f0e0278;
    public static final int rl_head = 0x7f0e0173;
    public static final int rl_img = 0x7f0e0248;
    public static final int rl_more = 0x7f0e0227;
    public static final int rl_name = 0x7f0e0141;
    public static final int rl_pk = 0x7f0e02c8;
    public static final int rl_right = 0x7f0e0224;
    public static final int rl_vote = 0x7f0e02cd;
    /**
     * rootLayout (0x007d) and root_layout (0x01d1) are different fields. rootcontainer (0x02fa)
     * and rootView (0x02fd) are further separate values, so each root name must be matched
     * exactly.
     */
    public static final int rootLayout = 0x7f0e007d;
    public static final int rootTitleLayout = 0x7f0e0291;
    public static final int rootView = 0x7f0e02fd;
    public static final int root_layout = 0x7f0e01d1;
    public static final int rootcontainer = 0x7f0e02fa;
    public static final int rotView = 0x7f0e0333;
    public static final int rtv_msg_tip = 0x7f0e01ff;
    public static final int sale = 0x7f0e00c6;
    public static final int save = 0x7f0e0109;
    public static final int score = 0x7f0e0120;
    public static final int scoreIcon = 0x7f0e028e;
    public static final int scoreItemRootLayout = 0x7f0e028c;
    public static final int scoreRootLayout = 0x7f0e0288;
    public static final int scoreText = 0x7f0e028f;
    public static final int screen = 0x7f0e0035;
    public static final int scroll = 0x7f0e0023;
    public static final int scrollIndicatorDown = 0x7f0e005e;
    public static final int scrollIndicatorUp = 0x7f0e005b;
    public static final int scrollView = 0x7f0e005c;
    public static final int scrollable = 0x7f0e0049;
    public static final int search = 0x7f0e00cb;
    /**
     * search_bar through search_voice_btn fill 0x006d to 0x0077. In value order they run bar,
     * badge, button, edit_frame, mag_icon, plate, src_text, close_btn, then 0x0075, then go_btn
     * and voice_btn. The slot 0x0075 belongs to submit_area, declared much further down because
     * name sorting separates it from this group.
     */
    public static final int search_badge = 0x7f0e006e;
    public static final int search_bar = 0x7f0e006d;
    public static final int search_button = 0x7f0e006f;
    public static final int search_close_btn = 0x7f0e0074;
    public static final int search_edit_frame = 0x7f0e0070;
    public static final int search_go_btn = 0x7f0e0076;
    public static final int search_mag_icon = 0x7f0e0071;
    public static final int search_plate = 0x7f0e0072;
    public static final int search_src_text = 0x7f0e0073;
    public static final int search_view = 0x7f0e00d2;
    public static final int search_voice_btn = 0x7f0e0077;
    public static final int select_dialog_listview = 0x7f0e0078;
    public static final int send = 0x7f0e015d;
    public static final int send_error = 0x7f0e01aa;
    public static final int send_indicator = 0x7f0e017b;
    public static final int send_progressbar = 0x7f0e02fe;
    public static final int setting = 0x7f0e0163;
    public static final int sex = 0x7f0e00ad;
    public static final int share = 0x7f0e010a;
    public static final int shareLayout = 0x7f0e00da;
    public static final int shareTextView = 0x7f0e0204;
    public static final int shortcut = 0x7f0e0063;
    public static final int showCustom = 0x7f0e001c;
    public static final int showHome = 0x7f0e001d;
    public static final int showTitle = 0x7f0e001e;
    public static final int showView = 0x7f0e022e;
    public static final int sidebar = 0x7f0e0218;
    public static final int sign = 0x7f0e00ac;
    public static final int signLayout = 0x7f0e00f2;
    public static final int sign_layout = 0x7f0e0303;
    public static final int sign_num = 0x7f0e0304;
    public static final int size = 0x7f0e0160;
    public static final int sizeLayout = 0x7f0e0287;
    public static final int sliderBanner = 0x7f0e0209;
    public static final int snackbar_action = 0x7f0e0155;
    public static final int snackbar_text = 0x7f0e0154;
    public static final int snap = 0x7f0e0024;
    public static final int sociatyView = 0x7f0e0144;
    public static final int sound = 0x7f0e017d;
    public static final int sound_info = 0x7f0e017e;
    public static final int sound_length = 0x7f0e017f;
    /**
     * space1 is 0x02da and space2 is 0x02de, four apart, so the two are not adjacent numbers.
     */
    public static final int space1 = 0x7f0e02da;
    public static final int space2 = 0x7f0e02de;
    public static final int spacer = 0x7f0e0055;
    public static final int splashBannerView = 0x7f0e012b;
    public static final int split_action_bar = 0x7f0e0009;
    public static final int src_atop = 0x7f0e0036;
    public static final int src_in = 0x7f0e0037;
    public static final int src_over = 0x7f0e0038;
    public static final int start = 0x7f0e0032;
    public static final int status = 0x7f0e01b4;
    public static final int statusImage = 0x7f0e01df;
    public static final int statusText = 0x7f0e01b2;
    public static final int status_bar_latest_event_content = 0x7f0e0340;
    /**
     * The step layouts are spread out: step1Layout is 0x0320, step2Layout is 0x0323 and
     * step3Layout is 0x032d. The gaps of 3 and 10 rule out deriving one step's id from another.
     */
    public static final int step1Layout = 0x7f0e0320;
    public static final int step2Layout = 0x7f0e0323;
    public static final int step3Layout = 0x7f0e032d;
    public static final int submit = 0x7f0e00b5;
    public static final int submit_area = 0x7f0e0075;
    public static final int surface_container = 0x7f0e01e7;
    public static final int surplus = 0x7f0e00b9;
    public static final int swipe = 0x7f0e030a;
    public static final int tab = 0x7f0e0100;
    public static final int tabMode = 0x7f0e0018;
    public static final int tag = 0x7f0e022c;
    public static final int tagIcon = 0x7f0e01ac;
    public static final int tagText = 0x7f0e026e;
    public static final int tagView = 0x7f0e013d;
    public static final int takeButton = 0x7f0e01c8;
    public static final int takeGift = 0x7f0e00be;
    public static final int task = 0x7f0e0301;
    public static final int taskName = 0x7f0e00f3;
    public static final int taskcenter = 0x7f0e0148;
    public static final int teams = 0x7f0e01da;
    public static final int telphone = 0x7f0e00b0;
    public static final int testCode = 0x7f0e010f;
    public static final int testCodeLayout = 0x7f0e0116;
    public static final int testCodeLayoutLine = 0x7f0e0117;
    public static final int testCodeLine = 0x7f0e0111;
    public static final int testLayout = 0x7f0e01dd;
    public static final int testType = 0x7f0e02c1;
    public static final int text = 0x7f0e016d;
    public static final int text2 = 0x7f0e0344;
    public static final int textSpacerNoButtons = 0x7f0e005d;
    public static final int textView = 0x7f0e01a6;
    public static final int thumb = 0x7f0e01f1;
    public static final int time = 0x7f0e00b8;
    public static final int timeLayout = 0x7f0e00e7;
    public static final int timePicker1 = 0x7f0e0353;
    public static final int timeView = 0x7f0e030e;
    public static final int tip = 0x7f0e00db;
    public static final int tipDetail = 0x7f0e02b4;
    public static final int tips = 0x7f0e00e8;
    public static final int tips_content = 0x7f0e00ff;
    public static final int tips_layout = 0x7f0e00fe;
    public static final int title = 0x7f0e0053;
    public static final int titleArrow = 0x7f0e0292;
    /**
     * titleBar (0x00c4) and titlebar (0x00ea) differ only in the case of one letter and are
     * distinct fields. Likewise titleLayout (0x00e5) and title_layout (0x00fa) differ only by an
     * underscore.
     */
    public static final int titleBar = 0x7f0e00c4;
    public static final int titleBg = 0x7f0e00e6;
    public static final int titleBg_above = 0x7f0e0262;
    public static final int titleBg_layout = 0x7f0e0311;
    public static final int titleDiscription = 0x7f0e0293;
    public static final int titleIcon = 0x7f0e0216;
    public static final int titleLayout = 0x7f0e00e5;
    public static final int titleText = 0x7f0e0081;
    public static final int title_layout = 0x7f0e00fa;
    public static final int title_template = 0x7f0e0058;
    public static final int titlebar = 0x7f0e00ea;
    public static final int top = 0x7f0e0033;
    /**
     * top1 (0x027a) and top3 (0x027b) are adjacent values even though the names skip 2. Adding 2
     * to top1 gives 0x027c, which is enter, not top3.
     */
    public static final int top1 = 0x7f0e027a;
    public static final int top3 = 0x7f0e027b;
    public static final int topContainer = 0x7f0e00d9;
    public static final int topLayout = 0x7f0e0281;
    public static final int topLine = 0x7f0e030d;
    public static final int topPanel = 0x7f0e0057;
    public static final int total = 0x7f0e01ea;
    public static final int touch_outside = 0x7f0e0152;
    public static final int tv_allpraise = 0x7f0e0253;
    public static final int tv_attention = 0x7f0e0188;
    public static final int tv_button = 0x7f0e0261;
    public static final int tv_cancel = 0x7f0e0207;
    public static final int tv_catalog = 0x7f0e0170;
    public static final int tv_clear = 0x7f0e02fb;
    public static final int tv_comment = 0x7f0e018d;
    public static final int tv_content = 0x7f0e018b;
    public static final int tv_count = 0x7f0e00a1;
    public static final int tv_count_des = 0x7f0e01bd;
    public static final int tv_current = 0x7f0e01f6;
    public static final int tv_delete = 0x7f0e0252;
    public static final int tv_duration = 0x7f0e01f7;
    public static final int tv_game = 0x7f0e01cb;
    public static final int tv_game_appointment = 0x7f0e02d5;
    public static final int tv_game_appointment_load = 0x7f0e02d6;
    public static final int tv_game_history = 0x7f0e02db;
    public static final int tv_game_name = 0x7f0e01bf;
    public static final int tv_getBean = 0x7f0e0240;
    public static final int tv_group_name = 0x7f0e021e;
    public static final int tv_group_name_des = 0x7f0e021d;
    public static final int tv_group_nickName = 0x7f0e0222;
    public static final int tv_group_nickName_des = 0x7f0e0220;
    public static final int tv_index = 0x7f0e0096;
    public static final int tv_info = 0x7f0e008e;
    public static final int tv_leftText = 0x7f0e022f;
    public static final int tv_level = 0x7f0e0256;
    public static final int tv_login = 0x7f0e02b0;
    public static final int tv_msg = 0x7f0e0239;
    public static final int tv_name = 0x7f0e0176;
    public static final int tv_nickname = 0x7f0e01c2;
    public static final int tv_noread = 0x7f0e01a8;
    public static final int tv_one = 0x7f0e0236;
    public static final int tv_operate = 0x7f0e01be;
    public static final int tv_phone = 0x7f0e0189;
    public static final int tv_plus1 = 0x7f0e02f4;
    public static final int tv_praise_count = 0x7f0e025c;
    public static final int tv_register = 0x7f0e02b1;
    public static final int tv_release = 0x7f0e0241;
    public static final int tv_rightText = 0x7f0e012c;
    public static final int tv_save_image = 0x7f0e0206;
    public static final int tv_search = 0x7f0e0098;
    public static final int tv_send = 0x7f0e01fc;
    public static final int tv_society = 0x7f0e0259;
    public static final int tv_support = 0x7f0e02f5;
    public static final int tv_tab_title = 0x7f0e01fe;
    public static final int tv_time = 0x7f0e0190;
    public static final int tv_time_name = 0x7f0e01c0;
    public static final int tv_title = 0x7f0e01a9;
    public static final int tv_two = 0x7f0e0237;
    public static final int tv_union_info = 0x7f0e0315;
    public static final int tv_union_name = 0x7f0e0314;
    public static final int tv_voice_btn = 0x7f0e0225;
    public static final int tv_voice_times = 0x7f0e0349;
    public static final int tv_voice_tips = 0x7f0e034f;
    /**
     * tv_vote1 and tv_vote2 are 0x02ce and 0x02cf. They sit inside a run from 0x02ca to 0x02d1
     * ordered tv_vote_over_time, view_pk1, view_pk2, rl_vote, tv_vote1, tv_vote2, view_vote1,
     * view_vote2. rl_pk (0x02c8) and ll_title (0x02c9) sit just before this run.
     */
    public static final int tv_vote1 = 0x7f0e02ce;
    public static final int tv_vote2 = 0x7f0e02cf;
    public static final int tv_vote_over_time = 0x7f0e02ca;
    public static final int txt_msg = 0x7f0e035b;
    public static final int txt_title = 0x7f0e035a;
    public static final int type = 0x7f0e00b4;
    public static final int typeTitleLayout = 0x7f0e02b2;
    public static final int unlogin = 0x7f0e029d;
    public static final int unread_message = 0x7f0e0184;
    public static final int up = 0x7f0e000a;
    public static final int update = 0x7f0e011e;
    public static final int updateText = 0x7f0e031a;
    public static final int update_progress = 0x7f0e0202;
    public static final int upload = 0x7f0e009b;
    public static final int useLogo = 0x7f0e001f;
    public static final int useMethod = 0x7f0e00c0;
    public static final int userAccount = 0x7f0e0136;
    public static final int userAdd = 0x7f0e0134;
    public static final int userCardContentView = 0x7f0e031d;
    public static final int userCenterHeaderView = 0x7f0e0130;
    public static final int userDynamic = 0x7f0e0133;
    public static final int userGameGift = 0x7f0e0132;
    public static final int userGift = 0x7f0e0135;
    public static final int userHeader = 0x7f0e031e;
    public static final int userIdentity = 0x7f0e01db;
    public static final int userLevelView = 0x7f0e0147;
    public static final int userProfit = 0x7f0e0138;
    /**
     * user_header (0x0178) and userHeader (0x031e) are separate fields far apart in value, so the
     * underscore and camel-case spellings cannot be swapped.
     */
    public static final int user_header = 0x7f0e0178;
    public static final int user_name = 0x7f0e0194;
    public static final int user_sex = 0x7f0e0195;
    public static final int username = 0x7f0e0183;
    public static final int value = 0x7f0e01a1;
    public static final int valueText = 0x7f0e026d;
    public static final int version = 0x7f0e0079;
    public static final int versionCode = 0x7f0e0316;
    public static final int versionIntro = 0x7f0e0318;
    public static final int versionSize = 0x7f0e0317;
    public static final int video = 0x7f0e029c;
    public static final int videoView = 0x7f0e0129;
    public static final int view = 0x7f0e013f;
    /**
     * viewPager (0x0101) and viewpager (0x00cc) differ only in the case of the 'P'. Picking the
     * wrong one still compiles but refers to a different number.
     */
    public static final int viewPager = 0x7f0e0101;
    public static final int view_chatInput = 0x7f0e008c;
    public static final int view_danmu = 0x7f0e02d2;
    public static final int view_dynamic_input = 0x7f0e009f;
    public static final int view_line = 0x7f0e02d3;
    public static final int view_offset_helper = 0x7f0e000b;
    public static final int view_pay_banner = 0x7f0e02d9;
    public static final int view_pay_hot = 0x7f0e02df;
    public static final int view_pay_latest = 0x7f0e02dd;
    public static final int view_pk1 = 0x7f0e02cb;
    public static final int view_pk2 = 0x7f0e02cc;
    public static final int view_progress = 0x7f0e0186;
    public static final int view_vote1 = 0x7f0e02d0;
    public static final int view_vote2 = 0x7f0e02d1;
    public static final int viewpager = 0x7f0e00cc;
    public static final int vipText = 0x7f0e02ef;
    public static final int visible = 0x7f0e0027;
    public static final int voice_record_progressbar = 0x7f0e0352;
    /**
     * voice_record_time (0x0351) and voice_record_progressbar (0x0352) are adjacent values, while
     * the name sort places the progressbar field first.
     */
    public static final int voice_record_time = 0x7f0e0351;
    public static final int volume_progressbar = 0x7f0e01f9;
    public static final int vp_image = 0x7f0e0122;
    public static final int vp_scan = 0x7f0e0095;
    public static final int webLayout = 0x7f0e0214;
    public static final int webview = 0x7f0e008a;
    public static final int website = 0x7f0e007a;
    public static final int weibo = 0x7f0e00b3;
    public static final int weixin = 0x7f0e007b;
    public static final int weixinPay = 0x7f0e014b;
    public static final int weixinpayCell = 0x7f0e023d;
    public static final int welfare = 0x7f0e02c6;
    /**
     * The three wheelcity fields are consecutive but in a different order from their names:
     * wheelcity_country is 0x0362, wheelcity_city is 0x0363 and wheelcity_country_name is 0x0364.
     */
    public static final int wheelcity_city = 0x7f0e0363;
    public static final int wheelcity_country = 0x7f0e0362;
    public static final int wheelcity_country_name = 0x7f0e0364;
    public static final int withText = 0x7f0e0046;
    public static final int wrap_content = 0x7f0e0025;
    public static final int wxpayResult = 0x7f0e0347;
    /**
     * xExpandableListView, xGridView and xListView hold 0x0086, 0x0087 and 0x0088. They lie
     * between listView (0x0085) and book (0x0089), so value adjacency here follows no naming
     * pattern.
     */
    public static final int xExpandableListView = 0x7f0e0086;
    public static final int xGridView = 0x7f0e0087;
    public static final int xListView = 0x7f0e0088;
    public static final int xiaoDou = 0x7f0e02b3;
    /**
     * year, month, day, hour and min take the consecutive values 0x0354 to 0x0358 in that order,
     * immediately after timePicker1 at 0x0353. year + 4 equals min for these literals.
     */
    public static final int year = 0x7f0e0354;

    /**
     * The public no-argument constructor has an empty body, and the class declares no instance
     * fields. An instance created with it therefore holds no state and changes none of the
     * constants. Reading the values never requires an object, because every field is static.
     */
    public R$id() {
    }
}
