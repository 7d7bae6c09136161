package com.dorvefen.spritepuzzle;

public final class R {

    public static final class anim {
        public static final int push_bottom_in = 2130968576;
        public static final int push_bottom_out = 2130968577;
        public static final int rotate = 2130968578;
    }

    public static final class array {
        public static final int zdyh = 2131296256;
        public static final int zdyl = 2131296257;
    }

    public static final class attr {
    }

    public static final class color {
        public static final int dialog_title_bg_color = 2131099649;
        public static final int line_color = 2131099650;
        public static final int main_bg_color = 2131099648;
        public static final int white_text_pressed_color = 2131099651;
        public static final int zdy = 2131099652;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165184;
        public static final int activity_vertical_margin = 2131165185;
        public static final int dimen_50 = 2131165186;
    }

    public static final class drawable {
        public static final int ai001 = 2130837504;
        public static final int ai002 = 2130837505;
        public static final int ai003 = 2130837506;
        public static final int ai004 = 2130837507;
        public static final int ai005 = 2130837508;
        public static final int ai006 = 2130837509;
        public static final int ai007 = 2130837510;
        public static final int ai008 = 2130837511;
        public static final int ai009 = 2130837512;
        public static final int ai010 = 2130837513;
        public static final int ai011 = 2130837514;
        public static final int ai012 = 2130837515;
        public static final int ai013 = 2130837516;
        public static final int ai014 = 2130837517;
        public static final int ai015 = 2130837518;
        public static final int ai016 = 2130837519;
        public static final int ai017 = 2130837520;
        public static final int ai018 = 2130837521;
        public static final int ai019 = 2130837522;
        public static final int ai020 = 2130837523;
        public static final int aii001 = 2130837524;
        public static final int aii002 = 2130837525;
        public static final int aii003 = 2130837526;
        public static final int aii004 = 2130837527;
        public static final int aii005 = 2130837528;
        public static final int aii006 = 2130837529;
        public static final int aii007 = 2130837530;
        public static final int aii008 = 2130837531;
        public static final int aii009 = 2130837532;
        public static final int aii010 = 2130837533;
        public static final int aii011 = 2130837534;
        public static final int aii012 = 2130837535;
        public static final int aii013 = 2130837536;
        public static final int aii014 = 2130837537;
        public static final int aii015 = 2130837538;
        public static final int aii016 = 2130837539;
        public static final int aii017 = 2130837540;
        public static final int aii018 = 2130837541;
        public static final int aii019 = 2130837542;
        public static final int aii020 = 2130837543;
        public static final int backmusicoff = 2130837544;
        public static final int backmusicon = 2130837545;
        public static final int bg = 2130837546;
        public static final int bg1 = 2130837547;
        public static final int bg2 = 2130837548;
        public static final int bg3 = 2130837549;
        public static final int bgback = 2130837550;
        public static final int blank_default = 2130837551;
        public static final int btn = 2130837552;
        public static final int btn1 = 2130837553;
        public static final int btn3 = 2130837554;
        public static final int btn4 = 2130837555;
        public static final int help = 2130837556;
        public static final int ic_launcher = 2130837557;
        public static final int no = 2130837558;
        public static final int start = 2130837559;
        public static final int stop = 2130837560;
        public static final int title = 2130837561;
        public static final int white_button_style = 2130837562;
        public static final int white_corner_8_bg = 2130837563;
        public static final int yinxiao = 2130837564;
        public static final int yinxiaooff = 2130837565;
        public static final int yinxiaoon = 2130837566;
        public static final int zdy = 2130837567;
    }

    public static final class id {
        public static final int AdLinearLayout = 2131492881;
        public static final int action_settings = 2131492898;
        public static final int bottom_dialog_layout = 2131492871;
        public static final int bottom_title = 2131492872;
        public static final int btExit = 2131492867;
        public static final int btMy = 2131492886;
        public static final int btOne = 2131492890;
        public static final int btSet = 2131492866;
        public static final int btTwo = 2131492891;
        public static final int btnGuanqia = 2131492865;
        public static final int buttonyyg = 2131492870;
        public static final int buttonyyk = 2131492869;
        public static final int col_edittext = 2131492896;
        public static final int dialog_listview = 2131492873;
        public static final int gvPics = 2131492887;
        public static final int interGELinearLayout = 2131492868;
        public static final int ivFugai = 2131492879;
        public static final int ivPic = 2131492888;
        public static final int ivSmall = 2131492878;
        public static final int myButton = 2131492876;
        public static final int myEasy = 2131492882;
        public static final int myHard = 2131492884;
        public static final int myNormal = 2131492883;
        public static final int myNotice = 2131492877;
        public static final int myTableLayout = 2131492880;
        public static final int myzdy = 2131492885;
        public static final int opcolumntitle = 2131492893;
        public static final int oprowtitle = 2131492895;
        public static final int row_edittext = 2131492894;
        public static final int st_myCode = 2131492889;
        public static final int tvCode = 2131492875;
        public static final int tvStep = 2131492874;
        public static final int tv_myCode = 2131492864;
        public static final int youxibz = 2131492892;
        public static final int zdyButton = 2131492897;
    }

    public static final class layout {
        public static final int activity_main = 2130903040;
        public static final int bottom_list_dialog = 2130903041;
        public static final int game = 2130903042;
        public static final int game_view = 2130903043;
        public static final int main_view = 2130903044;
        public static final int pic_list = 2130903045;
        public static final int select_activity = 2130903046;
        public static final int yxbz_activity = 2130903047;
        public static final int zdy_activity = 2130903048;
    }

    public static final class menu {
        public static final int main = 2131427328;
    }

    public static final class raw {
        public static final int bjyy = 2131034112;
    }

    public static final class string {
        public static final int action_settings = 2131230721;
        public static final int app_name = 2131230720;
        public static final int hello_world = 2131230722;
    }

    public static final class style {
        public static final int AnimBottom = 2131361795;
        public static final int AppBaseTheme = 2131361792;
        public static final int AppTheme = 2131361793;
        public static final int Dialog = 2131361794;
        public static final int scroll_style = 2131361796;
    }
}
