// Stand-in for AndroidX core's internal base of the window insets controllers.
package insets;

public abstract class InsetsControllerBase {

    public abstract void setAppearanceLightStatusBars(boolean light);

    public abstract void setAppearanceLightNavigationBars(boolean light);
}
