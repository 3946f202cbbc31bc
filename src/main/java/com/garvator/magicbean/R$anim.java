/*
 * Holds integer ids for animation resources as public static final constants, so other code refers
 * to each animation by a named number rather than a literal. Every id shares the upper half
 * 0x7F05, and the lower half counts up by one from 0x0000 in the alphabetical order of the names.
 */
package com.garvator.magicbean;

/**
 * These are primitive constants with constant initializers, so the Java compiler inlines them into
 * every class that reads them. Changing a value here has no effect on those callers until they are
 * recompiled too.
 */
public final class R$anim {
   /**
    * First id in the sequence, with lower half 0x0000.
    */
   public static final int abc_fade_in = 0x7F050000;
   public static final int abc_fade_out = 0x7F050001;
   public static final int abc_grow_fade_in_from_bottom = 0x7F050002;
   public static final int abc_popup_enter = 0x7F050003;
   public static final int abc_popup_exit = 0x7F050004;
   public static final int abc_shrink_fade_out_from_bottom = 0x7F050005;
   public static final int abc_slide_in_bottom = 0x7F050006;
   public static final int abc_slide_in_top = 0x7F050007;
   public static final int abc_slide_out_bottom = 0x7F050008;
   public static final int abc_slide_out_top = 0x7F050009;
   /**
    * Lower half 0x000A is decimal 10, which makes this the eleventh name in sorted order.
    */
   public static final int alpha_in = 0x7F05000A;
   public static final int alpha_out = 0x7F05000B;
   public static final int alpha_stay = 0x7F05000C;
   public static final int design_bottom_sheet_slide_in = 0x7F05000D;
   public static final int design_bottom_sheet_slide_out = 0x7F05000E;
   public static final int design_fab_in = 0x7F05000F;
   public static final int design_fab_out = 0x7F050010;
   public static final int design_snackbar_in = 0x7F050011;
   public static final int design_snackbar_out = 0x7F050012;
   public static final int fab_scale_down = 0x7F050013;
   public static final int fab_scale_up = 0x7F050014;
   public static final int fab_slide_in_from_left = 0x7F050015;
   public static final int fab_slide_in_from_right = 0x7F050016;
   public static final int fab_slide_out_to_left = 0x7F050017;
   public static final int fab_slide_out_to_right = 0x7F050018;
   public static final int fade_in_center = 0x7F050019;
   public static final int fade_out_center = 0x7F05001A;
   public static final int pop_in = 0x7F05001B;
   public static final int pop_out = 0x7F05001C;
   public static final int quit_fullscreen = 0x7F05001D;
   public static final int reverse_down_anim = 0x7F05001E;
   public static final int reverse_up_anim = 0x7F05001F;
   public static final int rotating_anim = 0x7F050020;
   public static final int scale_in = 0x7F050021;
   public static final int scale_out = 0x7F050022;
   public static final int slide_in_bottom = 0x7F050023;
   public static final int slide_left_in = 0x7F050024;
   public static final int slide_left_out = 0x7F050025;
   public static final int slide_out_bottom = 0x7F050026;
   public static final int slide_right_in = 0x7F050027;
   public static final int slide_right_out = 0x7F050028;
   public static final int speak_anim = 0x7F050029;
   /**
    * Sorts after speak_anim because it has the same prefix plus one more character, so it takes
    * the next id, 0x002A.
    */
   public static final int speak_anim1 = 0x7F05002A;
   public static final int start_fullscreen = 0x7F05002B;
   public static final int translate_bottom_in = 0x7F05002C;
   public static final int translate_bottom_out = 0x7F05002D;
   public static final int up_in = 0x7F05002E;
   /**
    * Last id, 0x002F or decimal 47, so the class holds 48 constants.
    */
   public static final int up_out = 0x7F05002F;
}
