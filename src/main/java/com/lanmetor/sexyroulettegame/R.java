package com.lanmetor.sexyroulettegame;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
        /**  The drawable that will be used for the bottle 
             <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
             or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
<p>May be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
             "<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".
          */
        public static final int bottle_drawable=0x7f010000;
    }
    public static final class color {
        public static final int background=0x7f040009;
        public static final int black=0x7f040001;
        public static final int color_button_normal=0x7f04000a;
        public static final int color_button_pressed=0x7f04000b;
        public static final int darkred=0x7f040008;
        public static final int green=0x7f040006;
        public static final int grey=0x7f040002;
        public static final int lightgrey=0x7f040003;
        public static final int lightred=0x7f040007;
        public static final int other_apps_text_color=0x7f04000c;
        public static final int red=0x7f040004;
        public static final int try_again_text_color=0x7f04000d;
        public static final int white=0x7f040000;
        public static final int yellow=0x7f040005;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f05000e;
        public static final int button_margin_bottom=0x7f050004;
        public static final int button_margin_top=0x7f050005;
        public static final int button_padding=0x7f050002;
        public static final int button_text_size=0x7f050003;
        public static final int corner_radius=0x7f050000;
        public static final int layer_padding=0x7f050001;
        public static final int other_apps_margin_top=0x7f050006;
        public static final int other_apps_text_size=0x7f050007;
        public static final int quote_padding=0x7f05000b;
        public static final int quote_text_size=0x7f05000a;
        public static final int roulette_number_margin_bottom=0x7f05000c;
        public static final int roulette_number_text_size=0x7f05000d;
        public static final int try_again_margin_top=0x7f050008;
        public static final int try_again_text_size=0x7f050009;
    }
    public static final class drawable {
        public static final int arrow=0x7f020000;
        public static final int flat_selector=0x7f020001;
        public static final int ic_launcher=0x7f020002;
        public static final int logo=0x7f020003;
        public static final int opening=0x7f020004;
        public static final int rect_normal=0x7f020005;
        public static final int rect_pressed=0x7f020006;
        public static final int roulette=0x7f020007;
    }
    public static final class id {
        /**  ADMob banner 
         */
        public static final int admob_banner=0x7f060002;
        /**  Amazon banner 
         */
        public static final int amazon_banner=0x7f060000;
        public static final int image_view_opening=0x7f060005;
        public static final int opening_layout=0x7f060003;
        public static final int other_apps_text_view=0x7f060004;
        public static final int quote_text_view=0x7f06000a;
        public static final int result_button=0x7f06000d;
        public static final int result_layout=0x7f060007;
        public static final int roulette_layout=0x7f06000b;
        public static final int roulette_number_text_view=0x7f060009;
        public static final int spinning_drawable_view=0x7f06000c;
        public static final int start_button=0x7f060006;
        /**  StartApp banner 
         */
        public static final int startapp_banner=0x7f060001;
        public static final int try_again_text_view=0x7f060008;
    }
    public static final class layout {
        public static final int activity_opening=0x7f030000;
        public static final int activity_result=0x7f030001;
        public static final int activity_roulette=0x7f030002;
    }
    public static final class string {
        public static final int admob_error=0x7f07000e;
        public static final int admob_opening_banner=0x7f070011;
        public static final int admob_result_banner=0x7f070013;
        public static final int admob_roulette_banner=0x7f070012;
        public static final int admob_success=0x7f07000f;
        public static final int admob_success_message=0x7f070010;
        public static final int amazon_error=0x7f070006;
        public static final int amazon_success=0x7f070007;
        public static final int amazon_success_message=0x7f070008;
        public static final int app_id=0x7f07000a;
        public static final int app_key=0x7f070005;
        public static final int app_name=0x7f070000;
        public static final int developer_id=0x7f070009;
        public static final int market_uri=0x7f070014;
        public static final int opening_image_desc=0x7f070003;
        public static final int other_apps_text=0x7f070015;
        public static final int quote_1=0x7f070019;
        public static final int quote_10=0x7f070022;
        public static final int quote_11=0x7f070023;
        public static final int quote_12=0x7f070024;
        public static final int quote_13=0x7f070025;
        public static final int quote_14=0x7f070026;
        public static final int quote_15=0x7f070027;
        public static final int quote_16=0x7f070028;
        public static final int quote_17=0x7f070029;
        public static final int quote_18=0x7f07002a;
        public static final int quote_19=0x7f07002b;
        public static final int quote_2=0x7f07001a;
        public static final int quote_20=0x7f07002c;
        public static final int quote_3=0x7f07001b;
        public static final int quote_4=0x7f07001c;
        public static final int quote_5=0x7f07001d;
        public static final int quote_6=0x7f07001e;
        public static final int quote_7=0x7f07001f;
        public static final int quote_8=0x7f070020;
        public static final int quote_9=0x7f070021;
        public static final int result_button_text=0x7f070017;
        public static final int roulette_image_desc=0x7f070004;
        public static final int start_button_text=0x7f070016;
        public static final int startapp_error=0x7f07000b;
        public static final int startapp_success=0x7f07000c;
        public static final int startapp_success_message=0x7f07000d;
        public static final int title_activity_result=0x7f070002;
        public static final int title_activity_roulette=0x7f070001;
        public static final int try_again_text=0x7f070018;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
        public static final int ButtonStyle=0x7f080002;
    }
    public static final class styleable {
        /** Attributes that can be used with a spinthebottle.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #spinthebottle_bottle_drawable com.lanmetor.sexyroulettegame:bottle_drawable}</code></td><td> The drawable that will be used for the bottle </td></tr>
           </table>
           @see #spinthebottle_bottle_drawable
         */
        public static final int[] spinthebottle={
            0x7f010000
        };
        /**
          <p>This symbol is the offset where the {@link com.lanmetor.sexyroulettegame.R.attr#bottle_drawable}
          attribute's value can be found in the {@link #spinthebottle} array.


          <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
<p>May be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
"<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".
          @attr description
          @attr name com.lanmetor.sexyroulettegame:bottle_drawable
        */
        public static final int spinthebottle_bottle_drawable = 0;
    }
}
