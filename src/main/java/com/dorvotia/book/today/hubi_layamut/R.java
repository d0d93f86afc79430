package com.dorvotia.book.today.hubi_layamut;

public final class R {
    private R() {}

    public static final class anim {
        public static final int fromright = 0x7f01001d;
        public static final int layoutanim = 0x7f01001e;
        public static final int lefttoright = 0x7f01001f;
        public static final int righttoleft = 0x7f01002d;
        public static final int slide_in_bottom = 0x7f01002e;
        public static final int slide_out_bottom = 0x7f01002f;

        private anim() {}
    }

    public static final class color {
        public static final int White = 0x7f050000;

        public static final int black = 0x7f050022;
        public static final int colorAccent = 0x7f050033;
        public static final int colorBlack = 0x7f050034;
        public static final int colorBlue = 0x7f050035;
        public static final int colorOffWhite = 0x7f050036;
        public static final int colorPrimary = 0x7f050037;
        public static final int colorPrimaryDark = 0x7f050038;
        public static final int colorPrimaryVariant = 0x7f050039;
        public static final int colorRed = 0x7f05003a;
        public static final int colorWhite = 0x7f05003b;
        public static final int colorblack = 0x7f05003c;
        public static final int gary0 = 0x7f050076;
        public static final int gary1 = 0x7f050077;
        public static final int gary2 = 0x7f050078;
        public static final int gary3 = 0x7f050079;
        public static final int gnt_ad_green = 0x7f05007a;
        public static final int gnt_black = 0x7f05007b;
        public static final int gnt_blue = 0x7f05007c;
        public static final int gnt_gray = 0x7f05007d;
        public static final int gnt_green = 0x7f05007e;
        public static final int gnt_outline = 0x7f05007f;
        public static final int gnt_red = 0x7f050080;
        public static final int gnt_test_background_color = 0x7f050081;
        public static final int gnt_test_background_color_2 = 0x7f050082;
        public static final int gnt_white = 0x7f050083;
        public static final int purple_200 = 0x7f050300;
        public static final int purple_500 = 0x7f050301;
        public static final int purple_700 = 0x7f050302;
        public static final int teal_200 = 0x7f05030f;
        public static final int teal_700 = 0x7f050310;
        public static final int text_tool = 0x7f050311;
        public static final int textcolor = 0x7f050312;
        public static final int white = 0x7f050315;

        private color() {}
    }

    public static final class drawable {
        public static final int ali = 0x7f07007f;
        public static final int ali_al = 0x7f070080;
        public static final int background_btn = 0x7f070083;
        public static final int baseline_expand_circle_down_24 = 0x7f070084;
        public static final int baseline_fiber_new = 0x7f070085;
        public static final int bg_button_transparent = 0x7f070086;
        public static final int bg_rounded = 0x7f070087;
        public static final int book_button_bg = 0x7f070088;
        public static final int bt_bag = 0x7f070089;
        public static final int bt_ui = 0x7f07008a;
        public static final int clear_all = 0x7f070093;
        public static final int copy_svg = 0x7f0700a7;
        public static final int delete_sweep = 0x7f0700ac;
        public static final int dialogbg = 0x7f0700b2;
        public static final int emoji_people = 0x7f0700b3;
        public static final int favorit = 0x7f0700b4;
        public static final int footer = 0x7f0700b5;
        public static final int gif_9 = 0x7f0700b6;
        public static final int header = 0x7f0700b9;
        public static final int hkayatuna = 0x7f0700ba;
        public static final int home = 0x7f0700bb;
        public static final int ic_expand_less = 0x7f0700bf;
        public static final int ic_expand_more = 0x7f0700c0;
        public static final int ic_home = 0x7f0700c1;
        public static final int ic_launcher_background = 0x7f0700c3;
        public static final int ic_launcher_foreground = 0x7f0700c4;
        public static final int ic_person = 0x7f0700cc;
        public static final int ic_star = 0x7f0700ce;
        public static final int icon_facebook = 0x7f0700cf;
        public static final int icon_instagram = 0x7f0700d0;
        public static final int icon_messenger = 0x7f0700d1;
        public static final int icon_share = 0x7f0700d2;
        public static final int icon_telegram = 0x7f0700d3;
        public static final int icon_twitter = 0x7f0700d4;
        public static final int icon_whatsapp = 0x7f0700d5;
        public static final int logo = 0x7f0700d6;
        public static final int logo2 = 0x7f0700d7;
        public static final int no_data = 0x7f070113;
        public static final int progress_background = 0x7f070122;
        public static final int sections = 0x7f070123;
        public static final int shortcut = 0x7f070124;
        public static final int telegram_svg = 0x7f070125;
        public static final int transparent = 0x7f070129;
        public static final int wave11 = 0x7f07012a;
        public static final int wave33 = 0x7f07012b;
        public static final int writer = 0x7f07012c;

        private drawable() {}
    }

    public static final class font {
        public static final int arslan = 0x7f080000;
        public static final int font = 0x7f080001;
        public static final int font12 = 0x7f080002;
        public static final int font13 = 0x7f080003;
        public static final int font3 = 0x7f080004;

        private font() {}
    }

    public static final class id {
        public static final int Akggk = 0x7f090001;
        public static final int FloatingActionButton = 0x7f090006;
        public static final int LinearLayout_1 = 0x7f090007;
        public static final int Rate_the_app = 0x7f09000a;
        public static final int RecyclerView_id = 0x7f09000b;
        public static final int Recycler_post_more = 0x7f09000c;
        public static final int Recycler_writer_more = 0x7f09000d;
        public static final int SeekBar = 0x7f090013;
        public static final int acvImage = 0x7f09004f;
        public static final int adLayout = 0x7f090050;
        public static final int adView = 0x7f090051;
        public static final int ad_advertiser = 0x7f090052;
        public static final int ad_app_icon = 0x7f090053;
        public static final int ad_body = 0x7f090054;
        public static final int ad_call_to_action = 0x7f090055;
        public static final int ad_headline = 0x7f090056;
        public static final int ad_media = 0x7f090057;
        public static final int ad_price = 0x7f090058;
        public static final int ad_stars = 0x7f090059;
        public static final int ad_store = 0x7f09005a;
        public static final int aimageIv = 0x7f09005e;
        public static final int ali_card_ali = 0x7f090060;
        public static final int ali_cvImage = 0x7f090061;
        public static final int ali_facebook = 0x7f090062;
        public static final int ali_facebook2 = 0x7f090063;
        public static final int ali_facebook_mage = 0x7f090064;
        public static final int ali_imageIv = 0x7f090065;
        public static final int ali_instagram = 0x7f090066;
        public static final int ali_instagram2 = 0x7f090067;
        public static final int ali_instagram_mage = 0x7f090068;
        public static final int ali_messenger = 0x7f090069;
        public static final int ali_messenger2 = 0x7f09006a;
        public static final int ali_messenger_mage = 0x7f09006b;
        public static final int ali_telegram = 0x7f09006c;
        public static final int ali_titleTv = 0x7f09006d;
        public static final int ali_whatsapp = 0x7f09006e;
        public static final int ali_whatsapp2 = 0x7f09006f;
        public static final int ali_whatsapp_mage = 0x7f090070;
        public static final int app_name = 0x7f090079;
        public static final int apublishInfoTv = 0x7f09007a;
        public static final int atime = 0x7f09007e;
        public static final int atitleTv = 0x7f09007f;
        public static final int book_id_txt = 0x7f09008a;
        public static final int book_title_txt = 0x7f09008b;
        public static final int book_view = 0x7f09008c;
        public static final int bottomAppBar = 0x7f09008e;
        public static final int bottomnavigation = 0x7f090090;
        public static final int btAccount = 0x7f09009a;
        public static final int btHome = 0x7f09009b;
        public static final int cardView = 0x7f0900a1;
        public static final int card_view = 0x7f0900a2;
        public static final int chapters = 0x7f0900ac;
        public static final int close = 0x7f0900b5;
        public static final int commentTv = 0x7f0900b8;
        public static final int comments = 0x7f0900b9;
        public static final int commentsRv = 0x7f0900ba;
        public static final int comments_4 = 0x7f0900bb;
        public static final int comments_8 = 0x7f0900bc;
        public static final int container = 0x7f0900c0;
        public static final int createText = 0x7f0900c9;
        public static final int cvImage = 0x7f0900ce;
        public static final int dateTv = 0x7f0900d0;
        public static final int delete = 0x7f0900d6;
        public static final int delete_all = 0x7f0900d7;
        public static final int delete_button = 0x7f0900d8;
        public static final int descriptionTv = 0x7f0900db;
        public static final int descriptionTv2 = 0x7f0900dc;
        public static final int designer_name = 0x7f0900e2;
        public static final int designer_name2 = 0x7f0900e3;
        public static final int down_se = 0x7f0900ec;
        public static final int empty_imageview = 0x7f0900fe;
        public static final int followedby = 0x7f090114;
        public static final int font_1 = 0x7f090115;
        public static final int font_2 = 0x7f090116;
        public static final int font_3 = 0x7f090117;
        public static final int font_4 = 0x7f090118;
        public static final int font_5 = 0x7f090119;
        public static final int font_6 = 0x7f09011a;
        public static final int font_7 = 0x7f09011b;
        public static final int footer = 0x7f09011c;
        public static final int gifImageView2 = 0x7f090123;
        public static final int gridLayout = 0x7f090127;
        public static final int guideline4 = 0x7f09012b;
        public static final int guideline6 = 0x7f09012c;
        public static final int hkayatuna = 0x7f09012f;
        public static final int home = 0x7f090130;
        public static final int home2 = 0x7f090131;
        public static final int imageIv = 0x7f09013c;
        public static final int imageIv32 = 0x7f09013d;
        public static final int imageTanaman = 0x7f09013e;
        public static final int labelsRv = 0x7f09014a;
        public static final int labelsTv = 0x7f09014b;
        public static final int layoutLive = 0x7f09014d;
        public static final int linearLayout = 0x7f090156;
        public static final int linearLayout2 = 0x7f090157;
        public static final int linearLayout3 = 0x7f090158;
        public static final int list_item1_root_cardView = 0x7f09015b;
        public static final int loadMorebtn = 0x7f09015c;
        public static final int loading = 0x7f09015d;
        public static final int lyt_image = 0x7f09015e;
        public static final int nameTv = 0x7f09019c;
        public static final int new_plg = 0x7f0901a7;
        public static final int no_data = 0x7f0901aa;
        public static final int no_more = 0x7f0901ab;
        public static final int not_pont = 0x7f0901af;
        public static final int pdfView = 0x7f0901c5;
        public static final int postLayout_home = 0x7f0901cb;
        public static final int post_more = 0x7f0901cc;
        public static final int post_more_4 = 0x7f0901cd;
        public static final int post_more_7 = 0x7f0901ce;
        public static final int post_more_8 = 0x7f0901cf;
        public static final int post_writer = 0x7f0901d0;
        public static final int post_writer_4 = 0x7f0901d1;
        public static final int post_writer_7 = 0x7f0901d2;
        public static final int post_writer_8 = 0x7f0901d3;
        public static final int primary_image = 0x7f0901d5;
        public static final int profile = 0x7f0901d6;
        public static final int profileIv = 0x7f0901d7;
        public static final int progressBar = 0x7f0901d8;
        public static final int publish = 0x7f0901db;
        public static final int publishInfoTv = 0x7f0901dc;
        public static final int publishInfoTv2 = 0x7f0901dd;
        public static final int publishInfoTv22 = 0x7f0901de;
        public static final int publish_time = 0x7f0901df;
        public static final int reading = 0x7f0901e3;
        public static final int rl1 = 0x7f0901ed;
        public static final int scroll_view = 0x7f0901f9;
        public static final int settings_text = 0x7f090216;
        public static final int settings_text1 = 0x7f090217;
        public static final int settings_text2 = 0x7f090218;
        public static final int sh_cvImage = 0x7f090219;
        public static final int sh_imageIv = 0x7f09021a;
        public static final int sh_publishInfoTv = 0x7f09021b;
        public static final int sh_rl1 = 0x7f09021c;
        public static final int sh_time = 0x7f09021d;
        public static final int sh_titleTv = 0x7f09021e;
        public static final int share = 0x7f09021f;
        public static final int show_more = 0x7f090226;
        public static final int show_read = 0x7f090227;
        public static final int t_me = 0x7f090249;
        public static final int telegram = 0x7f090258;
        public static final int textView = 0x7f090260;
        public static final int textView13 = 0x7f090261;
        public static final int textView2 = 0x7f090262;
        public static final int textView8 = 0x7f090263;
        public static final int time = 0x7f09026d;
        public static final int tite = 0x7f09026e;
        public static final int tite2 = 0x7f09026f;
        public static final int title = 0x7f090270;
        public static final int titleTv = 0x7f090272;
        public static final int titleTv2 = 0x7f090273;
        public static final int tool_4 = 0x7f090276;
        public static final int tool_app = 0x7f090277;
        public static final int tool_post_more = 0x7f090278;
        public static final int toolbar = 0x7f090279;
        public static final int update_button = 0x7f09028a;
        public static final int url_post = 0x7f09028b;
        public static final int url_post_1 = 0x7f09028c;
        public static final int url_post_2 = 0x7f09028d;
        public static final int url_post_3 = 0x7f09028e;
        public static final int url_post_4 = 0x7f09028f;
        public static final int url_post_5 = 0x7f090290;
        public static final int vew = 0x7f090293;
        public static final int view = 0x7f090294;
        public static final int voew2 = 0x7f09029d;
        public static final int webView = 0x7f09029e;
        public static final int webView2 = 0x7f09029f;
        public static final int writer = 0x7f0902a8;
        public static final int zoom_in = 0x7f0902ab;
        public static final int zoom_out = 0x7f0902ac;

        private id() {}
    }

    public static final class layout {
        public static final int ad_unified = 0x7f0c001c;
        public static final int alerbil = 0x7f0c001e;
        public static final int ali = 0x7f0c001f;
        public static final int book = 0x7f0c0020;
        public static final int delete_all = 0x7f0c0024;
        public static final int dialog_ali = 0x7f0c0034;
        public static final int exit = 0x7f0c0035;
        public static final int fragment_favorite = 0x7f0c0036;
        public static final int fragment_home = 0x7f0c0037;
        public static final int fragment_w = 0x7f0c0038;
        public static final int hkayatuna = 0x7f0c0039;
        public static final int home = 0x7f0c003a;
        public static final int image_detail = 0x7f0c003b;
        public static final int include_page_detail = 0x7f0c003c;
        public static final int layout_ad = 0x7f0c003d;
        public static final int layout_native_ad = 0x7f0c003e;
        public static final int loading_progresbar = 0x7f0c003f;
        public static final int loud_more = 0x7f0c0040;
        public static final int louding = 0x7f0c0041;
        public static final int new_row = 0x7f0c0075;
        public static final int posting = 0x7f0c0086;
        public static final int profile_ali = 0x7f0c0087;
        public static final int read_favourites = 0x7f0c0088;
        public static final int reading = 0x7f0c0089;
        public static final int row_ali = 0x7f0c008a;
        public static final int row_chapters = 0x7f0c008b;
        public static final int row_comment = 0x7f0c008c;
        public static final int row_favorite = 0x7f0c008d;
        public static final int row_home = 0x7f0c008e;
        public static final int row_label = 0x7f0c008f;
        public static final int row_new = 0x7f0c0090;
        public static final int row_profile = 0x7f0c0091;
        public static final int row_sections = 0x7f0c0092;
        public static final int row_sections_riwayati = 0x7f0c0093;
        public static final int row_writer = 0x7f0c0094;
        public static final int row_writer_more = 0x7f0c0095;
        public static final int rows_himmer = 0x7f0c0096;
        public static final int sections = 0x7f0c0097;
        public static final int settings_text = 0x7f0c009b;
        public static final int splash = 0x7f0c009c;
        public static final int tool_ali = 0x7f0c009e;
        public static final int tool_bar = 0x7f0c009f;
        public static final int tool_comments = 0x7f0c00a0;
        public static final int tool_label = 0x7f0c00a1;
        public static final int tool_loding = 0x7f0c00a2;
        public static final int tool_post_more = 0x7f0c00a3;
        public static final int tool_url = 0x7f0c00a4;
        public static final int tool_webview = 0x7f0c00a5;
        public static final int tool_writer_more = 0x7f0c00a6;
        public static final int writer = 0x7f0c00a7;

        private layout() {}
    }

    public static final class menu {
        public static final int bottom_menu = 0x7f0e0000;
        public static final int menu_home = 0x7f0e0001;
        public static final int menu_reading = 0x7f0e0002;

        private menu() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0f0000;
        public static final int ic_launcher_round = 0x7f0f0001;

        private mipmap() {}
    }

    public static final class string {
        public static final int APPLICATION_ID = 0x7f120000;
        public static final int Ad_viewer = 0x7f120001;
        public static final int Add = 0x7f120002;
        public static final int Add_excerpt = 0x7f120003;
        public static final int App_Open = 0x7f120004;
        public static final int Are_you_sure_you_want_to_delete = 0x7f120005;
        public static final int Banner = 0x7f120006;
        public static final int Brief = 0x7f120007;
        public static final int Brief2 = 0x7f120008;
        public static final int Check_Internet = 0x7f120009;
        public static final int Delete = 0x7f12000a;
        public static final int Delete_All = 0x7f12000b;
        public static final int Download_finished = 0x7f12000c;
        public static final int Favorite = 0x7f12000d;
        public static final int Favorite_text = 0x7f12000e;
        public static final int Loading = 0x7f12000f;
        public static final int Loading_Pages = 0x7f120010;
        public static final int No_data = 0x7f120011;
        public static final int Open = 0x7f120012;
        public static final int Please_allow = 0x7f120013;
        public static final int Post_with_us = 0x7f120014;
        public static final int Posted_by = 0x7f120015;
        public static final int Reached_end = 0x7f120016;
        public static final int Share_text = 0x7f120017;
        public static final int Share_this_book = 0x7f120018;
        public static final int add_a_comment = 0x7f120034;
        public static final int ali = 0x7f120035;
        public static final int ali_al7usseini = 0x7f120036;
        public static final int app_name = 0x7f120038;
        public static final int apps = 0x7f12003a;
        public static final int aq = 0x7f12003b;
        public static final int aq_text = 0x7f12003c;
        public static final int aq_text_2 = 0x7f12003d;
        public static final int author = 0x7f12003e;
        public static final int book = 0x7f12003f;
        public static final int comments = 0x7f12004a;
        public static final int date_of_publication = 0x7f12005e;
        public static final int delete_all = 0x7f12005f;
        public static final int delete_all_downloads = 0x7f120060;
        public static final int design = 0x7f120061;
        public static final int designer_name = 0x7f120062;
        public static final int down = 0x7f120063;
        public static final int download_app = 0x7f120064;
        public static final int download_file = 0x7f120065;
        public static final int electronic_library = 0x7f120066;
        public static final int exit = 0x7f120069;
        public static final int exit_2 = 0x7f12006a;
        public static final int exitapp = 0x7f12006b;
        public static final int follow_me = 0x7f120072;
        public static final int followed_by = 0x7f120073;
        public static final int from = 0x7f120074;
        public static final int labels = 0x7f120078;
        public static final int load_more = 0x7f120079;
        public static final int message = 0x7f12009f;
        public static final int no = 0x7f1200e1;
        public static final int no_more = 0x7f1200e2;
        public static final int oppen = 0x7f1200ee;
        public static final int oppen2 = 0x7f1200ef;
        public static final int or = 0x7f1200f0;
        public static final int please_wait = 0x7f1200f6;
        public static final int points_are_not_enough = 0x7f1200f7;
        public static final int rate_text = 0x7f1200f8;
        public static final int rate_the_app = 0x7f1200f9;
        public static final int read = 0x7f1200fa;
        public static final int read_text = 0x7f1200fb;
        public static final int search = 0x7f120103;
        public static final int searchEt = 0x7f120104;
        public static final int share = 0x7f120109;
        public static final int share2 = 0x7f12010a;
        public static final int share_link = 0x7f12010b;
        public static final int share_link_2 = 0x7f12010c;
        public static final int sorry = 0x7f12010f;
        public static final int star = 0x7f120110;
        public static final int text = 0x7f120112;
        public static final int textsher = 0x7f120113;
        public static final int url_app = 0x7f120114;
        public static final int watch_video_button_text = 0x7f120115;
        public static final int we_chose_for_you = 0x7f120117;
        public static final int yes = 0x7f120118;
        public static final int zoom_in = 0x7f120119;
        public static final int zoom_out = 0x7f12011a;

        private string() {}
    }

    public static final class style {
        public static final int AppTextAppearance_Button = 0x7f130009;
        public static final int AppTheme = 0x7f13000a;
        public static final int AppTheme_AppBarOverlay = 0x7f13000b;
        public static final int AppTheme_FullScreen = 0x7f13000c;
        public static final int AppTheme_PopupOverlay = 0x7f13000d;
        public static final int DialogAnimation = 0x7f130121;
        public static final int MaterialTheme = 0x7f130136;
        public static final int Theme_MyApplication = 0x7f130275;

        private style() {}
    }

    public static final class xml {
        public static final int backup_rules = 0x7f150000;
        public static final int data_extraction_rules = 0x7f150001;

        private xml() {}
    }
}
