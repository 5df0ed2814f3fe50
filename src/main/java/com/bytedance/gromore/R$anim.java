/*
 * Holds integer identifiers for animation resources as static final fields, for code that loads or
 * applies these animations by id. Most values are set in their declarations, while nine are
 * assigned in the static initializer, so every field is fixed once the class is initialized. All
 * values are distinct, and the class does nothing beyond exposing them.
 */
package com.bytedance.gromore;

public final class R$anim {
  /**
   * Fields initialized in their declaration are constant expressions, so the compiler copies their
   * values into referencing classes; changing one here means recompiling those callers too.
   */
  public static final int abc_fade_in = 0x7f010000;

  public static final int abc_fade_out = 0x7f010001;

  public static final int abc_grow_fade_in_from_bottom = 0x7f010002;

  public static final int abc_popup_enter = 0x7f010003;

  public static final int abc_popup_exit = 0x7f010004;

  public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;

  public static final int abc_slide_in_bottom = 0x7f010006;

  public static final int abc_slide_in_top = 0x7f010007;

  public static final int abc_slide_out_bottom = 0x7f010008;

  public static final int abc_slide_out_top = 0x7f010009;

  public static final int abc_tooltip_enter = 0x7f01000a;

  public static final int abc_tooltip_exit = 0x7f01000b;

  /**
   * Values jump from 0x7f01000b to 0x7f01001b, so ids are not contiguous and no id should be
   * derived from a neighbour by arithmetic.
   */
  public static final int bullet_bottom_dialog_enter = 0x7f01001b;

  public static final int bullet_bottom_dialog_exit = 0x7f01001c;

  /**
   *  视图出现动画
   */
  public static final int cj_pay_activity_add_in_animation;

  /**
   *  视图出现动画
   */
  public static final int cj_pay_activity_fade_in_animation;

  /**
   *  视图消失动画
   */
  public static final int cj_pay_activity_fade_out_animation;

  /**
   *  视图消失动画
   */
  public static final int cj_pay_activity_remove_out_animation;

  /**
   * Its value, 0x7f010023, sits between two block-assigned ids, 0x7f010022 and 0x7f010024, so the
   * two styles of assignment share one numbering sequence.
   */
  public static final int cj_pay_expo_easeout_interpolator = 0x7f010023;

  /**
   *  视图消失动画
   */
  public static final int cj_pay_fragment_down_out_animation;

  /**
   *  视图出现动画
   */
  public static final int cj_pay_fragment_up_in_animation;

  public static final int cj_pay_quadratic_easein_interpolator = 0x7f010026;

  /**
   *  容器Acitivity 的入场方式
   */
  public static final int cj_pay_slide_in_from_bottom_with_bezier;

  /**
   *  容器Activity关闭动画
   */
  public static final int cj_pay_slide_out_to_bottom_with_bezier;

  /**
   *  出现动画
   */
  public static final int cj_pay_slide_right_in;

  /**
   *  渐显动画
   */
  public static final int ec_alpha_in = 0x7f010038;

  /**
   *  渐隐动画
   */
  public static final int ec_alpha_out = 0x7f010039;

  /**
   *  新容器 弹窗容器进入动画
   */
  public static final int ec_base_enter = 0x7f01003a;

  /**
   *  新容器 弹窗容器退出动画
   */
  public static final int ec_base_exit = 0x7f01003b;

  /**
   *  底部弹窗 向上滑出动画
   */
  public static final int ec_bottom_in = 0x7f01003c;

  /**
   *  底部弹窗 向下滑出动画
   */
  public static final int ec_bottom_out = 0x7f01003d;

  public static final int ec_commerce_activity_in = 0x7f01003e;

  public static final int ec_commerce_activity_out = 0x7f01003f;

  /**
   *  新容器 弹窗容器退出动画
   */
  public static final int ec_commerce_pre_out = 0x7f010040;

  /**
   *  新容器 弹窗容器进入动画
   */
  public static final int ec_pop_bottom_in = 0x7f010041;

  /**
   *  新容器 弹窗容器退出动画
   */
  public static final int ec_pop_bottom_out = 0x7f010042;

  /**
   *  左进 窗口容器进入动画 
   */
  public static final int ec_pop_slide_in = 0x7f010043;

  /**
   *  左出 窗口容器退出动画 
   */
  public static final int ec_pop_slide_out = 0x7f010044;

  /**
   *  右进 窗口容器进入动画 
   */
  public static final int ec_slide_in = 0x7f010045;

  /**
   *  右出 窗口容器退出动画 
   */
  public static final int ec_slide_out = 0x7f010046;

  /**
   *  缩放渐显动画
   */
  public static final int ec_zoom_in = 0x7f010047;

  /**
   *  缩放渐隐动画
   */
  public static final int ec_zoom_out = 0x7f010048;

  public static final int shopping_popup_fade_in = 0x7f010080;

  public static final int shopping_popup_fade_out = 0x7f010081;
  static {
      cj_pay_activity_add_in_animation = 0x7f01001f;
      cj_pay_activity_fade_in_animation = 0x7f010020;
      cj_pay_activity_fade_out_animation = 0x7f010021;
      cj_pay_activity_remove_out_animation = 0x7f010022;
      cj_pay_fragment_down_out_animation = 0x7f010024;
      cj_pay_fragment_up_in_animation = 0x7f010025;
      cj_pay_slide_in_from_bottom_with_bezier = 0x7f010027;
      cj_pay_slide_out_to_bottom_with_bezier = 0x7f010028;
      cj_pay_slide_right_in = 0x7f010029;
  }

  /**
   * A private constructor keeps the class from being instantiated, since only its static fields
   * are used.
   */
  private R$anim() {}
}
