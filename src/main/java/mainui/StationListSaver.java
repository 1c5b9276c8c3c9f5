/*
 * Receives an updated station collection and writes each station's link, type and showing flag,
 * one line per station, into three files in app storage. It then reads the first 66 lines of each
 * file back into the activity's fetched lists. If any fetched list differs from the current one,
 * the current lists are replaced, the channel list is rebuilt and the adapter redraws, with a
 * short toast. The files stay aligned by line: line n of each describes the same station.
 */
package mainui;

import stationdata.CallbackError;
import stationdata.StationCallback;
import stationdata.StationEntry;
import stationdata.StationRecord;

import stationstate.StationState;

import stationmodel.StationInfo;

import iterators.IteratorWrapper;

import android.widget.Toast;

import com.talneza.tvkenya.MainActivity;

import background.HostContext;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class StationListSaver implements StationCallback {

    public final HostContext host;

    public StationListSaver(HostContext host) {

        this.host = host;
    }

    // writes the received stations to files, reads them back and refreshes the list when they changed
    @SuppressWarnings("unchecked")
    @Override
    public void onStationsChanged(Object data, CallbackError error) {
        StationRecord result = (StationRecord) data;
        // An error, a null record or an empty station index leaves both the files and the lists
        // untouched.
        if (error != null || result == null || result.state.stations.index.isEmpty()) {
            return;
        }

        String linksF = "file.txt";
        String typesF = "type.txt";
        String showingF = "showing.txt";
        // The host's owner must be the main activity, and its files directory holds all three
        // files.
        MainActivity mainAct = (MainActivity) host.owner;
        File fileLinks = new File(mainAct.getFilesDir(), linksF);
        File fileTypes = new File(mainAct.getFilesDir(), typesF);
        File fileShowing = new File(mainAct.getFilesDir(), showingF);
        BufferedWriter writerLinks = null;
        BufferedWriter writerTypes = null;
        BufferedWriter writerShowing = null;
        try {
            // FileWriter without append truncates each file, so every call rewrites the whole
            // list.
            writerLinks = new BufferedWriter(new FileWriter(fileLinks));
            writerTypes = new BufferedWriter(new FileWriter(fileTypes));
            writerShowing = new BufferedWriter(new FileWriter(fileShowing));
        } catch (IOException e) {
            e.printStackTrace();
        }

        final StationState state = result.state;
        IteratorWrapper stations = (IteratorWrapper) state.stations.entries.iterator();
        ArrayList<StationEntry> newList = new ArrayList<>(state.stations.index.size());
        // hasNext is asked of the wrapper's inner iterator while next is called on the wrapper
        // itself.
        while (((Iterator) stations.inner).hasNext()) {
            final StationInfo info = (StationInfo) stations.next();
            boolean fromCache = state.fromCache;
            boolean pending = state.pendingKeys.keys.contains(info.id);

            // fromCache is the same for every entry because it comes from the state. pending is
            // per station: it is true when the station's id is among the pending keys.
            newList.add(new StationEntry(result.source, info.id, info, fromCache, pending));

        }

        Iterator<StationEntry> iterator = newList.iterator();
        while(iterator.hasNext()) {
            StationEntry stationEntry = iterator.next();
            boolean fromShowing = false;
            String fromLinks = "";
            String fromTypes = "";

            try {
                fromLinks = stationEntry.get(String.class, "link");
                fromTypes = stationEntry.get(String.class, "type");
                // A missing isShowing value is written as false.
                fromShowing = Boolean.TRUE.equals(stationEntry.get(Boolean.class, "isShowing"));
                // A null link still writes an empty line, so line positions stay matched across
                // the three files.
                if (fromLinks == null) {
                    writerLinks.write("");
                    writerLinks.newLine();
                } else {
                    writerLinks.write(fromLinks);
                    writerLinks.newLine();
                }

                if (fromTypes == null) {
                    // A missing type is written as the default "w", so this file also keeps one
                    // line per station.
                    writerTypes.write("w");
                    writerTypes.newLine();
                } else {
                    writerTypes.write(fromTypes);
                    writerTypes.newLine();
                }

                writerShowing.write(String.valueOf(fromShowing));
                writerShowing.newLine();
            } catch (IOException e) {
                // An IOException for one station is only printed, and the loop moves on to the
                // next station.
                e.printStackTrace();
            }
        }

        try {
            // The writers are flushed and closed before the reads below, so the buffered lines are
            // in the files when they are read.
            writerLinks.flush();
            writerLinks.close();
            writerTypes.flush();
            writerTypes.close();
            writerShowing.flush();
            writerShowing.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        ArrayList linksList = MainActivity.fetchedUrls;
        ArrayList typesList = MainActivity.fetchedStreamTypes;
        ArrayList showingList = MainActivity.fetchedVisibilityFlags;
        try {
            linksList.clear();
            BufferedReader lineReader = new BufferedReader(new FileReader(fileLinks));
            // Exactly 66 lines are read. readLine returns null past the end of the file, so a
            // shorter file pads the list with nulls and a longer one is cut off.
            for (int o = 0; o < 66; o++) {
                linksList.add(lineReader.readLine());
            }
            lineReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            typesList.clear();
            BufferedReader lineReader = new BufferedReader(new FileReader(fileTypes));
            for (int o = 0; o < 66; o++) {
                typesList.add(lineReader.readLine());
            }
            lineReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            showingList.clear();
            BufferedReader lineReader = new BufferedReader(new FileReader(fileShowing));
            for (int o = 0; o < 66; o++) {
                // Boolean.valueOf turns null, or any text other than "true" ignoring case, into
                // false.
                showingList.add(Boolean.valueOf(lineReader.readLine()));
            }
            lineReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // ArrayList.equals compares element by element, so a change at any position in any of the
        // three lists triggers a refresh.
        if (!MainActivity.urls.equals(MainActivity.fetchedUrls) || !MainActivity.streamTypes.equals(MainActivity.fetchedStreamTypes) || !MainActivity.visibilityFlags.equals(MainActivity.fetchedVisibilityFlags)) {
            MainActivity.urls.clear();
            MainActivity.urls.addAll(MainActivity.fetchedUrls);
            MainActivity.streamTypes.clear();
            MainActivity.streamTypes.addAll(MainActivity.fetchedStreamTypes);
            MainActivity.visibilityFlags.clear();
            MainActivity.visibilityFlags.addAll(MainActivity.fetchedVisibilityFlags);
            // refresh displayed stations
            mainAct.populateChannels();
            // populateChannels runs first, so channels holds the rebuilt list before the adapter
            // copies it.
            mainAct.channelAdapter.items.clear();
            mainAct.channelAdapter.items.addAll(mainAct.channels);
            // Every cell is redrawn because the exact changed positions aren't tracked.
            mainAct.channelAdapter.notifyDataSetChanged();
            Toast.makeText(mainAct, "stations updated", Toast.LENGTH_SHORT).show();
        }

    }

}
