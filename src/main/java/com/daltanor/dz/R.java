package com.daltanor.dz;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int etUsername = 2131230914;
        public static final int etPassword = 2131230912;
        public static final int etNickname = 2131230911;
        public static final int etCode = 2131230910;
        public static final int etPhone = 2131230913;
        public static final int tvAbout = 2131231222;
        public static final int btnNav = 2131230823;
        public static final int tvDelete = 2131231230;
        public static final int tvSwitchAccount = 2131231243;
        public static final int btnLogin = 2131230822;
        public static final int btnPay = 2131230824;
        public static final int btnRegister = 2131230826;
        public static final int rvOrders = 2131231097;
        public static final int btnBuy = 2131230821;
        public static final int btnPhone = 2131230825;
        public static final int tvNickname = 2131231236;
        public static final int tvCode = 2131231228;
        public static final int ivBrandLogo = 2131230965;
        public static final int layResult = 2131230971;
        public static final int tvCoverChar = 2131231229;
        public static final int rvProjects = 2131231098;
        public static final int nav_orders = 2131231043;
        public static final int toolbar = 2131231210;
        public static final int flCover = 2131230929;
        public static final int bottomNav = 2131230814;
        public static final int tvAmount = 2131231225;
        public static final int nav_home = 2131231041;
        public static final int tvPrice = 2131231237;
        public static final int btnAdd = 2131230820;
        public static final int tvBack = 2131231226;
        public static final int nav_me = 2131231042;
        public static final int tvStatus = 2131231240;
        public static final int tvDesc = 2131231231;
        public static final int tvSwitch = 2131231242;
        public static final int rvStores = 2131231099;
        public static final int tvStoreLine = 2131231241;
        public static final int tvName = 2131231235;
        public static final int tvMeta = 2131231234;
        public static final int btnVerify = 2131230827;
        public static final int tvProject = 2131231238;
        public static final int ivCover = 2131230966;
        public static final int tvAccount = 2131231223;
        public static final int container = 2131230855;
        public static final int tvAdmin = 2131231224;
        public static final int btnAction = 2131230819;
        public static final int tvResult = 2131231239;
        public static final int rvAccounts = 2131231096;
        public static final int ivLogo = 2131230967;
        public static final int tvLogout = 2131231233;
        public static final int etAppointment = 2131230909;
        public static final int tvBackCustomer = 2131231227;
        public static final int tvInfo = 2131231232;

        private id() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 2131886080;

        private xml() {
        }
    }

    public static final class color {
        public static final int cover3_b = 2131034166;
        public static final int primary_dark = 2131034845;
        public static final int bg = 2131034146;
        public static final int gold = 2131034215;
        public static final int primary = 2131034844;
        public static final int cover1_b = 2131034162;
        public static final int text_sub = 2131034868;
        public static final int primary_light = 2131034848;
        public static final int cover4_b = 2131034168;
        public static final int cover3_a = 2131034165;
        public static final int accent = 2131034137;
        public static final int cover4_a = 2131034167;
        public static final int cover2_a = 2131034163;
        public static final int cover2_b = 2131034164;
        public static final int cover1_a = 2131034161;
        public static final int white = 2131034871;
        public static final int text_main = 2131034867;
        public static final int nav_item = 2131034841;

        private color() {
        }
    }

    public static final class style {
        public static final int Theme_Daltanor = 2131755551;
        public static final int ShapeAppearanceOverlay_Circle = 2131755383;

        private style() {
        }
    }

    public static final class drawable {
        public static final int bg_cover_2 = 2131165308;
        public static final int logo = 2131165353;
        public static final int bg_cover_3 = 2131165309;
        public static final int bg_input = 2131165312;
        public static final int bg_cover_4 = 2131165310;
        public static final int ic_nav = 2131165349;
        public static final int bg_cover_1 = 2131165307;
        public static final int bg_gradient_brand = 2131165311;
        public static final int ic_me = 2131165344;
        public static final int bg_logo_ring = 2131165314;
        public static final int ic_launcher = 2131165340;
        public static final int ic_orders = 2131165350;
        public static final int bg_card = 2131165306;
        public static final int ic_back = 2131165329;
        public static final int ic_phone = 2131165351;
        public static final int ic_home = 2131165338;
        public static final int bg_login_gradient = 2131165313;
        public static final int bg_btn_primary = 2131165305;

        private drawable() {
        }
    }

    public static final class menu {
        public static final int bottom_nav = 2131558400;

        private menu() {
        }
    }

    public static final class layout {
        public static final int activity_checkout = 2131427358;
        public static final int fragment_orders = 2131427386;
        public static final int activity_detail = 2131427360;
        public static final int fragment_home = 2131427384;
        public static final int activity_orders = 2131427364;
        public static final int fragment_me = 2131427385;
        public static final int activity_order_detail = 2131427363;
        public static final int activity_home = 2131427361;
        public static final int activity_verify = 2131427367;
        public static final int activity_admin_login = 2131427357;
        public static final int activity_stores = 2131427365;
        public static final int item_store = 2131427391;
        public static final int item_account = 2131427387;
        public static final int item_project_customer = 2131427390;
        public static final int activity_customer_home = 2131427359;
        public static final int item_order = 2131427388;
        public static final int item_project = 2131427389;
        public static final int activity_switch_account = 2131427366;
        public static final int activity_about = 2131427356;
        public static final int activity_main = 2131427362;

        private layout() {
        }
    }

    public static final class string {
        public static final int pay_fail = 2131689636;
        public static final int app_name = 2131689503;
        public static final int pay_cancel = 2131689634;
        public static final int pay_net_error = 2131689637;
        public static final int pay_confirming = 2131689635;
        public static final int pay_ok = 2131689638;

        private string() {
        }
    }
}
