package com.game.htllk;

public final class R {

    public static final class anim {
        public static final int cycle = 2130968576;
        public static final int scale_anim = 2130968577;
        public static final int scale_anim_out = 2130968578;
        public static final int shake = 2130968579;
        public static final int trans_in = 2130968580;
    }

    public static final class attr {
    }

    public static final class color {
        public static final int black_overlay = 2131099650;
        public static final int red = 2131099648;
        public static final int white = 2131099649;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131361792;
        public static final int activity_vertical_margin = 2131361793;
    }

    public static final class drawable {
        public static final int bg = 2130837504;
        public static final int bg_game = 2130837505;
        public static final int bg_logo = 2130837506;
        public static final int bg_shop = 2130837507;
        public static final int bj = 2130837540;
        public static final int btn_play = 2130837514;
        public static final int clock = 2130837519;
        public static final int coin = 2130837508;
        public static final int editbg = 2130837509;
        public static final int game_04 = 2130837510;
        public static final int gameing_08 = 2130837511;
        public static final int gameing_10 = 2130837512;
        public static final int ic_launcher = 2130837541;
        public static final int icon = 2130837513;
        public static final int icon300x300 = 2130837542;
        public static final int logo300x300 = 2130837515;
        public static final int market_bg = 2130837516;
        public static final int market_item = 2130837517;
        public static final int menu_03 = 2130837518;
        public static final int menu_033 = 2130837520;
        public static final int menu_07 = 2130837521;
        public static final int menu_21 = 2130837522;
        public static final int menu_bg = 2130837523;
        public static final int menu_bg_line = 2130837524;
        public static final int player_frame = 2130837525;
        public static final int r01 = 2130837526;
        public static final int r02 = 2130837527;
        public static final int r03 = 2130837528;
        public static final int r04 = 2130837529;
        public static final int r05 = 2130837530;
        public static final int r06 = 2130837531;
        public static final int r07 = 2130837532;
        public static final int r08 = 2130837533;
        public static final int r09 = 2130837534;
        public static final int r10 = 2130837535;
        public static final int shape = 2130837536;
        public static final int shop2_03 = 2130837537;
        public static final int tool_refresh = 2130837538;
        public static final int tool_tips = 2130837539;
    }

    public static final class id {
        public static final int action_settings = 2131296330;
        public static final int btnMore = 2131296288;
        public static final int btn_lobby = 2131296315;
        public static final int btn_login = 2131296318;
        public static final int btn_play = 2131296314;
        public static final int btn_reg = 2131296317;
        public static final int but_exit = 2131296329;
        public static final int but_shop = 2131296328;
        public static final int but_start = 2131296327;
        public static final int clock = 2131296270;
        public static final int game_view = 2131296272;
        public static final int help_title = 2131296277;
        public static final int imageLogo = 2131296326;
        public static final int integral_title = 2131296313;
        public static final int intro_title = 2131296279;
        public static final int itemLine1 = 2131296290;
        public static final int itemLine2 = 2131296292;
        public static final int itemLine3 = 2131296294;
        public static final int itemText1 = 2131296289;
        public static final int itemText2 = 2131296291;
        public static final int itemText3 = 2131296293;
        public static final int itemText4 = 2131296295;
        public static final int item_buy = 2131296308;
        public static final int item_icon = 2131296305;
        public static final int item_name = 2131296306;
        public static final int item_price = 2131296307;
        public static final int layout_head = 2131296284;
        public static final int linearLayout1 = 2131296324;
        public static final int list_market = 2131296304;
        public static final int lobby_bg1 = 2131296281;
        public static final int lobby_bg2 = 2131296282;
        public static final int lobby_bg3 = 2131296283;
        public static final int lobby_head = 2131296285;
        public static final int lobby_score = 2131296287;
        public static final int lobby_title = 2131296280;
        public static final int lobby_user = 2131296286;
        public static final int login_edit_code = 2131296302;
        public static final int login_edit_name = 2131296298;
        public static final int login_edit_pass = 2131296300;
        public static final int login_title = 2131296296;
        public static final int main_line = 2131296319;
        public static final int main_line0 = 2131296325;
        public static final int main_line1 = 2131296320;
        public static final int main_line2 = 2131296321;
        public static final int main_line3 = 2131296322;
        public static final int market_bottom = 2131296278;
        public static final int menu_imgbtn = 2131296260;
        public static final int next_imgbtn = 2131296262;
        public static final int play_btn = 2131296303;
        public static final int player_left = 2131296265;
        public static final int player_right = 2131296267;
        public static final int player_vs = 2131296266;
        public static final int players = 2131296263;
        public static final int refresh_btn = 2131296273;
        public static final int reg_code = 2131296301;
        public static final int reg_edit_code = 2131296312;
        public static final int reg_edit_name = 2131296310;
        public static final int reg_edit_pass = 2131296311;
        public static final int reg_pass = 2131296299;
        public static final int reg_title = 2131296309;
        public static final int reg_user = 2131296297;
        public static final int replay_imgbtn = 2131296261;
        public static final int score_player1 = 2131296264;
        public static final int score_player2 = 2131296268;
        public static final int text_message = 2131296257;
        public static final int text_player1 = 2131296258;
        public static final int text_player2 = 2131296259;
        public static final int text_refresh_num = 2131296274;
        public static final int text_tip_num = 2131296276;
        public static final int time_bar = 2131296269;
        public static final int timer = 2131296271;
        public static final int tip_btn = 2131296275;
        public static final int title_logo = 2131296316;
        public static final int user_score = 2131296323;
        public static final int view_dialog = 2131296256;
    }

    public static final class layout {
        public static final int activity_main = 2130903044;
        public static final int game = 2130903041;
        public static final int main = 2130903040;
        public static final int market = 2130903042;
        public static final int market_item = 2130903043;
    }

    public static final class menu {
        public static final int main = 2131427328;
    }

    public static final class raw {
        public static final int alarm = 2131034112;
        public static final int bgmusic2 = 2131034113;
        public static final int choose = 2131034116;
        public static final int disappear1 = 2131034117;
        public static final int item1 = 2131034118;
        public static final int item2 = 2131034119;
        public static final int lose = 2131034114;
        public static final int opening_sound = 2131034115;
        public static final int win = 2131034120;
    }

    public static final class string {
        public static final int alert_dialog_cancel = 2131165188;
        public static final int alert_dialog_ok = 2131165187;
        public static final int app_name = 2131165184;
        public static final int autoLogin = 2131165204;
        public static final int but_help_new_string = 2131165211;
        public static final int but_integral_new_string = 2131165206;
        public static final int but_intro_new_string = 2131165209;
        public static final int but_lobby_new_string = 2131165208;
        public static final int but_login_new_string = 2131165210;
        public static final int but_register_new_string = 2131165205;
        public static final int help_detail = 2131165198;
        public static final int image_desc = 2131165189;
        public static final int intro_detail = 2131165197;
        public static final int lobby_area1 = 2131165199;
        public static final int lobby_area2 = 2131165200;
        public static final int lobby_area3 = 2131165201;
        public static final int main_line_string = 2131165207;
        public static final int num = 2131165190;
        public static final int pop_exit = 2131165196;
        public static final int pop_help = 2131165195;
        public static final int pop_info = 2131165193;
        public static final int pop_setting = 2131165194;
        public static final int quit = 2131165185;
        public static final int rememberPass = 2131165203;
        public static final int sf_class_name = 2131165222;
        public static final int start = 2131165202;
        public static final int sure_quit = 2131165186;
        public static final int text_player1 = 2131165191;
        public static final int text_player2 = 2131165192;
        public static final int title_Score = 2131165221;
        public static final int title_buy = 2131165216;
        public static final int title_exchange = 2131165217;
        public static final int title_icon = 2131165212;
        public static final int title_id = 2131165218;
        public static final int title_integral = 2131165220;
        public static final int title_name = 2131165213;
        public static final int title_num = 2131165215;
        public static final int title_price = 2131165214;
        public static final int title_user = 2131165219;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131230720;
        public static final int AppTheme = 2131230721;
        public static final int ButtonBar = 2131230723;
        public static final int ButtonBarButton = 2131230724;
        public static final int FullscreenTheme = 2131230722;
        public static final int Theme_UPPay = 2131230725;
    }
}
