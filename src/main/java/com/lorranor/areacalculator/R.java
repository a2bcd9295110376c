package com.lorranor.areacalculator;

public final class R
{
    private R() {
    }
    
    public static final class array
    {
        public static final int Unit = 2130903040;
        
        private array() {
        }
    }
    
    public static final class color
    {
        public static final int action_bar = 2131099675;
        public static final int actionbar_text = 2131099676;
        public static final int background = 2131099679;
        public static final int black = 2131099684;
        public static final int blue = 2131099685;
        public static final int border = 2131099686;
        public static final int border2 = 2131099687;
        public static final int buttonbg = 2131099700;
        public static final int card = 2131099703;
        public static final int card_border = 2131099704;
        public static final int card_text = 2131099705;
        public static final int ic_launcher_background = 2131099769;
        public static final int icon = 2131099770;
        public static final int layout_bg = 2131099771;
        public static final int navigation_bar = 2131100426;
        public static final int prime = 2131100437;
        public static final int purple_200 = 2131100438;
        public static final int purple_500 = 2131100439;
        public static final int purple_700 = 2131100440;
        public static final int red = 2131100441;
        public static final int ripple = 2131100442;
        public static final int status_bar = 2131100449;
        public static final int tab = 2131100456;
        public static final int tab_text = 2131100457;
        public static final int teal_200 = 2131100458;
        public static final int teal_700 = 2131100459;
        public static final int text = 2131100460;
        public static final int white = 2131100463;
        
        private color() {
        }
    }
    
    public static final class drawable
    {
        public static final int area_calculator = 2131230842;
        public static final int area_volume_icon = 2131230843;
        public static final int arrow_back = 2131230844;
        public static final int barrel = 2131230847;
        public static final int barrel_formula = 2131230848;
        public static final int barrel_icon = 2131230849;
        public static final int blue_border = 2131230850;
        public static final int border2 = 2131230851;
        public static final int button_background = 2131230860;
        public static final int card_border = 2131230861;
        public static final int circle_formula = 2131230862;
        public static final int circlea = 2131230863;
        public static final int circlea1 = 2131230864;
        public static final int circular_sector = 2131230865;
        public static final int circular_sector1 = 2131230866;
        public static final int cone = 2131230886;
        public static final int cone_formula = 2131230887;
        public static final int cone_icon = 2131230888;
        public static final int cube = 2131230889;
        public static final int cube_formula = 2131230890;
        public static final int cube_icon = 2131230891;
        public static final int cuboid = 2131230892;
        public static final int cuboid_a = 2131230893;
        public static final int cuboid_formula = 2131230894;
        public static final int cuboid_icon = 2131230895;
        public static final int cylinder = 2131230896;
        public static final int cylinder_formula = 2131230897;
        public static final int cylinder_icon = 2131230898;
        public static final int cylindrical_segment = 2131230899;
        public static final int cylindrical_segment_formula = 2131230900;
        public static final int cylindrical_segment_icon = 2131230901;
        public static final int ellipse = 2131230907;
        public static final int ellipse1 = 2131230908;
        public static final int ellipse_formula = 2131230909;
        public static final int ellipsoid = 2131230910;
        public static final int ellipsoid_formula = 2131230911;
        public static final int ellipsoid_icon = 2131230912;
        public static final int frustum_cone = 2131230913;
        public static final int frustum_cone_formula = 2131230914;
        public static final int frustum_cone_icon = 2131230915;
        public static final int frustum_pyramid = 2131230916;
        public static final int frustum_pyramid_formula = 2131230917;
        public static final int frustum_pyramid_icon = 2131230918;
        public static final int hollow_cylinder = 2131230921;
        public static final int hollow_cylinder_formula = 2131230922;
        public static final int hollow_cylinder_icon = 2131230923;
        public static final int hollow_sphere = 2131230924;
        public static final int hollow_sphere_formula = 2131230925;
        public static final int hollow_sphere_icon = 2131230926;
        public static final int ic_baseline_arrow_back_24 = 2131230928;
        public static final int ic_baseline_more_vert_24 = 2131230929;
        public static final int ic_baseline_star_border_24 = 2131230930;
        public static final int ic_launcher_background = 2131230940;
        public static final int ic_outline_article_24 = 2131230948;
        public static final int ic_twotone_apps_24 = 2131230950;
        public static final int icon = 2131230951;
        public static final int layout_border = 2131230953;
        public static final int layout_border_tx = 2131230954;
        public static final int moon = 2131230976;
        public static final int notification_geometry_icon = 2131231022;
        public static final int parallelogram = 2131231031;
        public static final int parallelogram1 = 2131231032;
        public static final int parallelogram_formula = 2131231033;
        public static final int polygon = 2131231034;
        public static final int polygon1 = 2131231035;
        public static final int polygon_formula = 2131231036;
        public static final int prism = 2131231037;
        public static final int prism_formula = 2131231038;
        public static final int prism_icon = 2131231039;
        public static final int pyramid = 2131231040;
        public static final int pyramid_formula = 2131231041;
        public static final int pyramid_icon = 2131231042;
        public static final int pyramid_r = 2131231043;
        public static final int pyramid_with_regular_base_formula = 2131231044;
        public static final int pyramid_with_regular_base_icon = 2131231045;
        public static final int rectangle = 2131231046;
        public static final int rectangle1 = 2131231047;
        public static final int rectangle_formula = 2131231048;
        public static final int rhombus = 2131231049;
        public static final int rhombus1 = 2131231050;
        public static final int rhombus_formula = 2131231051;
        public static final int ripple_effect = 2131231052;
        public static final int sector_formula = 2131231053;
        public static final int sphere = 2131231054;
        public static final int sphere_formula = 2131231055;
        public static final int sphere_icon = 2131231056;
        public static final int sphere_sector_a = 2131231057;
        public static final int sphere_sector_icon = 2131231058;
        public static final int spherical_sector_formula = 2131231059;
        public static final int square = 2131231060;
        public static final int square1 = 2131231061;
        public static final int square_formula = 2131231062;
        public static final int sun = 2131231063;
        public static final int tab_border = 2131231064;
        public static final int torus = 2131231068;
        public static final int torus_formula = 2131231069;
        public static final int torus_icon = 2131231070;
        public static final int trapezoid = 2131231071;
        public static final int trapezoid1 = 2131231072;
        public static final int trapezoid_formula = 2131231073;
        public static final int triangle = 2131231074;
        public static final int triangle1 = 2131231075;
        public static final int triangle_formula = 2131231076;
        public static final int volume_icon_foreground = 2131231077;
        
        private drawable() {
        }
    }
    
    public static final class id
    {
        public static final int A1cr = 2131296256;
        public static final int A2cr = 2131296257;
        public static final int Dcr = 2131296262;
        public static final int Rcr = 2131296266;
        public static final int a1cr = 2131296274;
        public static final int a2cr = 2131296275;
        public static final int about = 2131296276;
        public static final int acr = 2131296311;
        public static final int adView = 2131296331;
        public static final int alayout = 2131296335;
        public static final int back = 2131296349;
        public static final int barrel = 2131296350;
        public static final int bcr = 2131296353;
        public static final int btcalculate = 2131296364;
        public static final int btcr = 2131296365;
        public static final int ca = 2131296367;
        public static final int cb = 2131296369;
        public static final int cc = 2131296370;
        public static final int ccr = 2131296371;
        public static final int cda = 2131296372;
        public static final int ch = 2131296378;
        public static final int circle = 2131296384;
        public static final int circular_sector = 2131296386;
        public static final int cn = 2131296391;
        public static final int cone = 2131296394;
        public static final int container = 2131296396;
        public static final int cr = 2131296403;
        public static final int cube = 2131296405;
        public static final int cuboid = 2131296406;
        public static final int cylinder = 2131296410;
        public static final int dcr = 2131296413;
        public static final int ellipse = 2131296445;
        public static final int ellipsoid = 2131296446;
        public static final int etA1 = 2131296453;
        public static final int etA2 = 2131296454;
        public static final int etD = 2131296455;
        public static final int etR = 2131296456;
        public static final int eta = 2131296457;
        public static final int eta1 = 2131296458;
        public static final int eta2 = 2131296459;
        public static final int etb = 2131296460;
        public static final int etc = 2131296461;
        public static final int etd = 2131296462;
        public static final int etda = 2131296463;
        public static final int eth = 2131296464;
        public static final int eth1 = 2131296465;
        public static final int eth2 = 2131296466;
        public static final int etk = 2131296467;
        public static final int etn = 2131296468;
        public static final int etr = 2131296469;
        public static final int frustum = 2131296488;
        public static final int frustum_pyramid = 2131296489;
        public static final int gd1 = 2131296491;
        public static final int h1cr = 2131296499;
        public static final int h2cr = 2131296500;
        public static final int hcr = 2131296501;
        public static final int hollow_cylinder = 2131296505;
        public static final int hollow_sphere = 2131296506;
        public static final int kcr = 2131296525;
        public static final int mode = 2131296565;
        public static final int ncr = 2131296604;
        public static final int option = 2131296631;
        public static final int other_apps = 2131296632;
        public static final int parallelogram = 2131296637;
        public static final int polygon = 2131296648;
        public static final int prism = 2131296652;
        public static final int pyramid = 2131296655;
        public static final int rate_us = 2131296657;
        public static final int rcr = 2131296659;
        public static final int rectangle = 2131296660;
        public static final int rhombus = 2131296664;
        public static final int sliced_cylinder = 2131296700;
        public static final int sphere = 2131296708;
        public static final int sphere_sector = 2131296709;
        public static final int square = 2131296714;
        public static final int tablayout = 2131296730;
        public static final int theme = 2131296760;
        public static final int title = 2131296762;
        public static final int toolbar = 2131296766;
        public static final int torus = 2131296769;
        public static final int trapezoid = 2131296781;
        public static final int triangle = 2131296782;
        public static final int triangular_pyramid = 2131296783;
        public static final int tvH = 2131296784;
        public static final int tva = 2131296785;
        public static final int tvarea = 2131296786;
        public static final int tvareacm = 2131296787;
        public static final int tvareaft = 2131296788;
        public static final int tvareain = 2131296789;
        public static final int tvaream = 2131296790;
        public static final int tvareamm = 2131296791;
        public static final int tvb = 2131296792;
        public static final int tvbase = 2131296793;
        public static final int tvc = 2131296794;
        public static final int tvcircumference = 2131296795;
        public static final int tvdb = 2131296796;
        public static final int tvdl = 2131296797;
        public static final int tvdp = 2131296798;
        public static final int tve = 2131296799;
        public static final int tvf = 2131296800;
        public static final int tvk = 2131296801;
        public static final int tvperimeter = 2131296802;
        public static final int tvslant = 2131296803;
        public static final int tvthick = 2131296804;
        public static final int tvvolumecm = 2131296805;
        public static final int tvvolumeft = 2131296806;
        public static final int tvvolumein = 2131296807;
        public static final int tvvolumelml = 2131296808;
        public static final int tvvolumeltr = 2131296809;
        public static final int tvvolumem = 2131296810;
        public static final int tvvolumemm = 2131296811;
        public static final int unit = 2131296814;
        public static final int v1 = 2131296818;
        public static final int viewpager = 2131296824;
        public static final int vlayout = 2131296827;
        public static final int webview = 2131296828;
        
        private id() {
        }
    }
    
    public static final class layout
    {
        public static final int action_bar = 2131492892;
        public static final int activity_main = 2131492893;
        public static final int fragment_area_activity = 2131492913;
        public static final int fragment_barrel = 2131492914;
        public static final int fragment_circle1 = 2131492915;
        public static final int fragment_circular_sector1 = 2131492916;
        public static final int fragment_cone = 2131492917;
        public static final int fragment_cube = 2131492918;
        public static final int fragment_cuboid = 2131492919;
        public static final int fragment_cylinder = 2131492920;
        public static final int fragment_cylindrical_segment = 2131492921;
        public static final int fragment_ellipse1 = 2131492922;
        public static final int fragment_ellipsoid = 2131492923;
        public static final int fragment_frustum_cone = 2131492924;
        public static final int fragment_frustum_pyramid = 2131492925;
        public static final int fragment_hollow_cylinder = 2131492926;
        public static final int fragment_hollow_sphere = 2131492927;
        public static final int fragment_main__activity_2 = 2131492928;
        public static final int fragment_parallelogram1 = 2131492929;
        public static final int fragment_prism = 2131492930;
        public static final int fragment_privacy_policy = 2131492931;
        public static final int fragment_pyramid = 2131492932;
        public static final int fragment_pyramid_with_regular_base = 2131492933;
        public static final int fragment_rectangle1 = 2131492934;
        public static final int fragment_regular_convex_polygon1 = 2131492935;
        public static final int fragment_rhombus1 = 2131492936;
        public static final int fragment_sphere = 2131492937;
        public static final int fragment_sphere_sector = 2131492938;
        public static final int fragment_square1 = 2131492939;
        public static final int fragment_torus = 2131492940;
        public static final int fragment_trapezoid1 = 2131492941;
        public static final int fragment_triangle1 = 2131492942;
        public static final int fragment_volume__activity = 2131492943;
        public static final int selected_item = 2131493007;
        public static final int toolbar_back2 = 2131493009;
        
        private layout() {
        }
    }
    
    public static final class menu
    {
        public static final int menu_item = 2131623936;
        
        private menu() {
        }
    }
    
    public static final class mipmap
    {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_round = 2131689473;
        
        private mipmap() {
        }
    }
    
    public static final class string
    {
        public static final int app_name = 2131820572;
        public static final int hello_blank_fragment = 2131820618;
        
        private string() {
        }
    }
    
    public static final class style
    {
        public static final int Apptheme = 2131886091;
        public static final int Toolbar_TitleText = 2131886824;
        
        private style() {
        }
    }
    
    public static final class xml
    {
        public static final int data_extraction_rules = 2132017152;
        
        private xml() {
        }
    }
}
