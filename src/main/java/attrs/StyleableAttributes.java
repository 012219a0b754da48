package attrs;

import com.garnomex.fsapp.R;

/**
 * The attribute arrays of the custom views, declared in res/values/attrs.xml.
 */
public final class StyleableAttributes {
    public static final int[] annulusCustomizeView = R.styleable.AnnulusCustomizeView;
    public static final int[] arcView = R.styleable.ArcView;
    public static final int[] gradualColor = R.styleable.GradualColor;
    public static final int[] radiuImageView = R.styleable.RadiuImageView;
    public static final int[] RainbowGradient = R.styleable.RainbowGradient;
    public static final int[] RunningBottomBackView = R.styleable.RunningBottomBackView;
    public static final int[] RunningKVColumn = R.styleable.RunningKVColumn;
    public static final int[] RunningYinDaoView = R.styleable.RunningYinDaoView;
    public static final int[] SpeedCircleView = R.styleable.SpeedCircleView;
}
