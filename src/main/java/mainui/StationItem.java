package mainui;

/**
 * One station of the grid: its logo, name, stream link, stream type and the flag that hides its
 * badge.
 */
public final class StationItem {

    public final int imageRes;
    public final String name;
    public final String url;
    public final String streamType;
    public final Boolean badgeHidden;

    public StationItem(int imageRes, String name, String url, String streamType, Boolean badgeHidden) {

        this.imageRes = imageRes;
        this.name = name;
        this.url = url;
        this.streamType = streamType;
        this.badgeHidden = badgeHidden;
    }
}
