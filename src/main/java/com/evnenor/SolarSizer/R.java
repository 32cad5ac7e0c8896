package com.evnenor.SolarSizer;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int button_fill=0x7f020000;
        public static final int ic_tab_about=0x7f020001;
        public static final int ic_tab_about_selected=0x7f020002;
        public static final int ic_tab_about_unselected=0x7f020003;
        public static final int ic_tab_dist=0x7f020004;
        public static final int ic_tab_dist_selected=0x7f020005;
        public static final int ic_tab_dist_unselected=0x7f020006;
        public static final int ic_tab_scales=0x7f020007;
        public static final int ic_tab_scales_selected=0x7f020008;
        public static final int ic_tab_scales_unselected=0x7f020009;
        public static final int ic_tab_sizes=0x7f02000a;
        public static final int ic_tab_sizes_selected=0x7f02000b;
        public static final int ic_tab_sizes_unselected=0x7f02000c;
        public static final int icon=0x7f02000d;
        public static final int round_rect=0x7f02000e;
    }
    public static final class id {
        public static final int aboutText=0x7f060005;
        public static final int buttonScale=0x7f060011;
        public static final int buttonUnits=0x7f060010;
        public static final int evnenorButton=0x7f060004;
        public static final int frameLayout1=0x7f060000;
        public static final int innerToolbar=0x7f06000a;
        public static final int labelView=0x7f060012;
        public static final int labels=0x7f06000d;
        public static final int linearLayout1=0x7f060001;
        public static final int linearLayout2=0x7f06000f;
        public static final int listView1=0x7f060013;
        public static final int myToolbar=0x7f060009;
        public static final int relativeLayout1=0x7f060007;
        public static final int reset=0x7f06000c;
        public static final int subtitle=0x7f060003;
        public static final int text=0x7f060002;
        public static final int textView1=0x7f06000e;
        public static final int topLayout=0x7f060006;
        public static final int view1=0x7f060008;
        public static final int zoomControls1=0x7f06000b;
    }
    public static final class layout {
        public static final int li_scales_item=0x7f030000;
        public static final int li_scales_section_footer=0x7f030001;
        public static final int li_scales_section_header=0x7f030002;
        public static final int maintabs=0x7f030003;
        public static final int scales_list_item=0x7f030004;
        public static final int solarabout=0x7f030005;
        public static final int solardist=0x7f030006;
        public static final int solarscales=0x7f030007;
        public static final int solarsizes=0x7f030008;
    }
    public static final class raw {
        public static final int about=0x7f040000;
    }
    public static final class string {
        public static final int Earth=0x7f050011;
        public static final int Jupiter=0x7f050014;
        public static final int Mars=0x7f050013;
        public static final int Mercury=0x7f05000f;
        public static final int Moon=0x7f050012;
        public static final int Neptune=0x7f050017;
        public static final int SSLS_Earth_and_Moon=0x7f05001f;
        public static final int SSLS_Earth_diameter=0x7f05001c;
        public static final int SSLS_Earth_distance_to_Sun=0x7f05001d;
        public static final int SSLS_Imperial=0x7f050034;
        public static final int SSLS_Metric=0x7f050033;
        public static final int SSLS_Moon_diameter=0x7f050020;
        public static final int SSLS_Moon_distance_to_Earth=0x7f050021;
        public static final int SSLS_Neptune_distance_to_Sun=0x7f05001e;
        public static final int SSLS_No_scale=0x7f05002b;
        public static final int SSLS_Planet_diameter=0x7f050018;
        public static final int SSLS_Planet_distance_to_Sun=0x7f050019;
        public static final int SSLS_Scale_Sun=0x7f050023;
        public static final int SSLS_Select_scale=0x7f050022;
        public static final int SSLS_Solar_System_Basics=0x7f05001a;
        public static final int SSLS_Sun_10_cm=0x7f050027;
        public static final int SSLS_Sun_10_m=0x7f050029;
        public static final int SSLS_Sun_1_10th_inch=0x7f05002c;
        public static final int SSLS_Sun_1_cm=0x7f050026;
        public static final int SSLS_Sun_1_km=0x7f05002a;
        public static final int SSLS_Sun_1_m=0x7f050028;
        public static final int SSLS_Sun_1_mile=0x7f050031;
        public static final int SSLS_Sun_1_mm=0x7f050025;
        public static final int SSLS_Sun_30_feet=0x7f050030;
        public static final int SSLS_Sun_3_feet=0x7f05002f;
        public static final int SSLS_Sun_6_inch=0x7f05002e;
        public static final int SSLS_Sun_diameter=0x7f05001b;
        public static final int SSLS_Sun_half_inch=0x7f05002d;
        public static final int SSLS_Sun_like_hair=0x7f050024;
        public static final int SSLS_Units=0x7f050032;
        public static final int SSLS_Units_set_to_imperial=0x7f050036;
        public static final int SSLS_Units_set_to_metric=0x7f050035;
        public static final int Saturn=0x7f050015;
        public static final int Sun=0x7f05000e;
        public static final int Uranus=0x7f050016;
        public static final int Venus=0x7f050010;
        public static final int about=0x7f05000b;
        public static final int app_name=0x7f050002;
        public static final int button_labels=0x7f050004;
        public static final int button_reset=0x7f050003;
        public static final int description=0x7f050001;
        public static final int distances=0x7f050007;
        public static final int evnenor=0x7f050005;
        public static final int hello=0x7f050000;
        public static final int scale=0x7f05000c;
        public static final int scales=0x7f05000a;
        public static final int sizes=0x7f050006;
        public static final int text_about=0x7f050009;
        public static final int text_scales=0x7f050008;
        public static final int units=0x7f05000d;
    }
}
