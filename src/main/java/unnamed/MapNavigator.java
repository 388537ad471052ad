package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a navigation app at a place by Intent: a geo: link that map apps take as their
 * destination.
 */
public final class MapNavigator {
    private MapNavigator() {
    }

    /**
     * @param newTask      start the app in a task of its own
     * @param packageName  the map app to use; null lets the system pick
     * @param showLabel    name the place on the map with title
     * @param useChooser   let the user pick among the map apps each time
     * @param chooserTitle the chooser's title; null uses title
     */
    public static void navigate(Context context, double lat, double lng, boolean newTask, String packageName,
                                boolean showLabel, boolean useChooser, String chooserTitle, String title) {
        // For example, lat 31.2 and lng 121.5 give "31.2,121.5". With a label, the query becomes
        // "31.2,121.5(title)".
        String point = lat + "," + lng;
        String query = showLabel ? point + "(" + title + ")" : point;
        // Only the query is encoded, so a title with spaces or brackets can't break the link.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + point + "?q=" + Uri.encode(query)));
        if (packageName != null) intent.setPackage(packageName);
        // setPackage comes first, so with a chooser the choice is still limited to that package.
        if (useChooser) intent = Intent.createChooser(intent, chooserTitle != null ? chooserTitle : title);
        // The flag is added after wrapping, so with useChooser it lands on the chooser intent.
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
