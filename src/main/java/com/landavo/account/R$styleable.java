/*
 * Maps each custom view's styleable attributes to integer constants: every int array lists the
 * attribute resource ids one view reads from XML, and each Name_attr constant is the position of
 * that attribute within the array with the matching prefix. Code that calls obtainStyledAttributes
 * with one of these arrays reads the returned TypedArray at those positions, so an array and its
 * index constants have to change together.
 */
package com.landavo.account;

public final class R$styleable
{
    /**
     * The private constructor keeps the class from being instantiated from outside; it only groups
     * static constants.
     */
    private R$styleable() {
    }
    
    /**
     * Indices run from 0 to the array length minus one; for ArcProgressBar the eleven constants
     * cover positions 0 to 10 of the eleven-element array below.
     */
    public static final int ArcProgressBar_arcBgColor = 0;
    public static final int ArcProgressBar_arcProgressColor = 1;
    public static final int ArcProgressBar_arcWidth = 2;
    public static final int ArcProgressBar_currentProgress = 3;
    public static final int ArcProgressBar_dotColor = 4;
    public static final int ArcProgressBar_dotRadius = 5;
    public static final int ArcProgressBar_maxProgress = 6;
    public static final int ArcProgressBar_progressEndColor = 7;
    public static final int ArcProgressBar_progressStartColor = 8;
    public static final int ArcProgressBar_startAngle = 9;
    public static final int ArcProgressBar_sweepAngle = 10;
    /**
     * Array entries appear in ascending numeric order, and each index constant follows that order
     * rather than any order of its own.
     */
    public static final int[] ArcProgressBar = { 2130968675, 2130968677, 2130968678, 2130969099, 2130969150, 2130969151, 2130969767, 2130970084, 2130970085, 2130970624, 2130970695 };
    /**
     * BezierBannerView has one set of attributes with the bbv_ prefix and another without it; each
     * name has its own position, so a value set under one name is not read through the other.
     */
    public static final int BezierBannerView_bbv_selectedColor = 0;
    public static final int BezierBannerView_bbv_selectedRadius = 1;
    public static final int BezierBannerView_bbv_spacing = 2;
    public static final int BezierBannerView_bbv_unSelectedColor = 3;
    public static final int BezierBannerView_bbv_unSelectedRadius = 4;
    public static final int BezierBannerView_selectedColor = 5;
    public static final int BezierBannerView_selectedRaduis = 6;
    public static final int BezierBannerView_spacing = 7;
    public static final int BezierBannerView_unSelectedColor = 8;
    public static final int BezierBannerView_unSelectedRaduis = 9;
    public static final int[] BezierBannerView = { 2130968757, 2130968758, 2130968759, 2130968760, 2130968761, 2130970417, 2130970418, 2130970527, 2130970935, 2130970936 };
    public static final int BottomLineTextView_bltlineBelow = 0;
    public static final int BottomLineTextView_bltlineColor = 1;
    public static final int BottomLineTextView_bltlineHeight = 2;
    public static final int BottomLineTextView_bltshowLine = 3;
    public static final int[] BottomLineTextView = { 2130968791, 2130968792, 2130968793, 2130968794 };
    public static final int CustomLineView_lineColor = 0;
    public static final int CustomLineView_lineLen = 1;
    public static final int CustomLineView_lineWhiteLen = 2;
    public static final int CustomLineView_orientation = 3;
    public static final int[] CustomLineView = { 2130969696, 2130969698, 2130969700, 2130969997 };
    public static final int CustomSquareLineView_csHorizontalPad = 0;
    public static final int CustomSquareLineView_csLTRBWidth = 1;
    public static final int CustomSquareLineView_csVerticalPad = 2;
    public static final int CustomSquareLineView_cslineColor = 3;
    public static final int CustomSquareLineView_cslineLen = 4;
    public static final int CustomSquareLineView_cslineWhiteLen = 5;
    public static final int CustomSquareLineView_cslineWidth = 6;
    public static final int[] CustomSquareLineView = { 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098 };
    public static final int MCustomView_mcInnerColor = 0;
    public static final int MCustomView_mcLineWidth = 1;
    public static final int MCustomView_mcOutColor = 2;
    public static final int MCustomView_mcTextColor = 3;
    public static final int MCustomView_mcTextSize = 4;
    public static final int[] MCustomView = { 2130969770, 2130969771, 2130969772, 2130969773, 2130969774 };
    public static final int RoundCornerImageView_left_bottom_radius = 0;
    public static final int RoundCornerImageView_left_top_radius = 1;
    public static final int RoundCornerImageView_radius = 2;
    public static final int RoundCornerImageView_right_bottom_radius = 3;
    public static final int RoundCornerImageView_right_top_radius = 4;
    public static final int[] RoundCornerImageView = { 2130969690, 2130969691, 2130970094, 2130970120, 2130970121 };
    /**
     * The four android_ padding entries take positions 0 to 3 because their ids are the smallest
     * values in the VerticalBarChart array, which is why Top is 0 and Bottom is 1 while Start and
     * End follow at 2 and 3, out of name order.
     */
    public static final int VerticalBarChart_android_paddingBottom = 1;
    public static final int VerticalBarChart_android_paddingEnd = 3;
    public static final int VerticalBarChart_android_paddingStart = 2;
    public static final int VerticalBarChart_android_paddingTop = 0;
    public static final int VerticalBarChart_autoLayout = 4;
    public static final int VerticalBarChart_barSpacing = 5;
    public static final int VerticalBarChart_gradientAlphaFactor = 6;
    public static final int VerticalBarChart_maxBarWidth = 7;
    public static final int VerticalBarChart_minBarWidth = 8;
    public static final int VerticalBarChart_textSize = 9;
    public static final int VerticalBarChart_useGradient = 10;
    /**
     * The array length equals its count of index constants, eleven here, so a TypedArray built
     * from it holds exactly the values these constants address.
     */
    public static final int[] VerticalBarChart = { 16842967, 16842969, 16843699, 16843700, 2130968685, 2130968726, 2130969297, 2130969760, 2130969871, 2130970836, 2130970940 };
}
