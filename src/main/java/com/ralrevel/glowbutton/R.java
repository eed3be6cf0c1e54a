package com.ralrevel.glowbutton;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int gb_backgroundColor = 0x7f040252;

        public static int gb_cornerRadius = 0x7f040253;

        public static int gb_disabledTextColor = 0x7f040254;

        public static int gb_drawableEnd = 0x7f040255;

        public static int gb_drawablePadding = 0x7f040256;

        public static int gb_drawableStart = 0x7f040257;

        public static int gb_drawableTint = 0x7f040258;

        public static int gb_fontFamily = 0x7f040259;

        public static int gb_glowAnimationDuration = 0x7f04025a;

        public static int gb_glowColor = 0x7f04025b;

        public static int gb_rippleAnimationDuration = 0x7f04025c;

        public static int gb_rippleColor = 0x7f04025d;

        public static int gb_rippleEnabled = 0x7f04025e;

        public static int gb_text = 0x7f04025f;

        public static int gb_textColor = 0x7f040260;

        public static int gb_textSize = 0x7f040261;

        public static int gb_textStyle = 0x7f040262;

        public static int nb_cornerRadius = 0x7f0403cf;

        public static int nb_disabledStateColor = 0x7f0403d0;

        public static int nb_drawableEnd = 0x7f0403d1;

        public static int nb_drawablePadding = 0x7f0403d2;

        public static int nb_drawableStart = 0x7f0403d3;

        public static int nb_drawableTint = 0x7f0403d4;

        public static int nb_enableAnimationDuration = 0x7f0403d5;

        public static int nb_fontFamily = 0x7f0403d6;

        public static int nb_gradientEnd = 0x7f0403d7;

        public static int nb_gradientStart = 0x7f0403d8;

        public static int nb_text = 0x7f0403d9;

        public static int nb_textColor = 0x7f0403da;

        public static int nb_textSize = 0x7f0403db;

        public static int nb_textStyle = 0x7f0403dc;
    }

    public static final class dimen {
        private dimen() {}

        public static int text_size = 0x7f0705e1;
    }

    public static final class drawable {
        private drawable() {}

        public static int baseline_face_24 = 0x7f0800bb;

        public static int outline_edit_24 = 0x7f080322;

        public static int outline_shopping_cart_24 = 0x7f080323;

        public static int outline_thumb_down_off_alt_20 = 0x7f080324;

        public static int outline_thumb_down_off_alt_24 = 0x7f080325;

        public static int outline_thumb_up_24 = 0x7f080326;
    }

    public static final class id {
        private id() {}

        public static int bold = 0x7f0a007b;

        public static int bold_italic = 0x7f0a007c;

        public static int italic = 0x7f0a01ba;

        public static int normal = 0x7f0a030a;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] GlowButton = {
            0x7f040252, 0x7f040253, 0x7f040254, 0x7f040255,
            0x7f040256, 0x7f040257, 0x7f040258, 0x7f040259,
            0x7f04025a, 0x7f04025b, 0x7f04025c, 0x7f04025d,
            0x7f04025e, 0x7f04025f, 0x7f040260, 0x7f040261,
            0x7f040262
        };

        public static int GlowButton_gb_backgroundColor = 0;

        public static int GlowButton_gb_cornerRadius = 1;

        public static int GlowButton_gb_disabledTextColor = 2;

        public static int GlowButton_gb_drawableEnd = 3;

        public static int GlowButton_gb_drawablePadding = 4;

        public static int GlowButton_gb_drawableStart = 5;

        public static int GlowButton_gb_drawableTint = 6;

        public static int GlowButton_gb_fontFamily = 7;

        public static int GlowButton_gb_glowAnimationDuration = 8;

        public static int GlowButton_gb_glowColor = 9;

        public static int GlowButton_gb_rippleAnimationDuration = 10;

        public static int GlowButton_gb_rippleColor = 11;

        public static int GlowButton_gb_rippleEnabled = 12;

        public static int GlowButton_gb_text = 13;

        public static int GlowButton_gb_textColor = 14;

        public static int GlowButton_gb_textSize = 15;

        public static int GlowButton_gb_textStyle = 16;

        public static int[] NeonButton = {
            0x7f0403cf, 0x7f0403d0, 0x7f0403d1, 0x7f0403d2,
            0x7f0403d3, 0x7f0403d4, 0x7f0403d5, 0x7f0403d6,
            0x7f0403d7, 0x7f0403d8, 0x7f0403d9, 0x7f0403da,
            0x7f0403db, 0x7f0403dc
        };

        public static int NeonButton_nb_cornerRadius = 0;

        public static int NeonButton_nb_disabledStateColor = 1;

        public static int NeonButton_nb_drawableEnd = 2;

        public static int NeonButton_nb_drawablePadding = 3;

        public static int NeonButton_nb_drawableStart = 4;

        public static int NeonButton_nb_drawableTint = 5;

        public static int NeonButton_nb_enableAnimationDuration = 6;

        public static int NeonButton_nb_fontFamily = 7;

        public static int NeonButton_nb_gradientEnd = 8;

        public static int NeonButton_nb_gradientStart = 9;

        public static int NeonButton_nb_text = 10;

        public static int NeonButton_nb_textColor = 11;

        public static int NeonButton_nb_textSize = 12;

        public static int NeonButton_nb_textStyle = 13;
    }
}
