/*
 * Loads the mainframe libraries offered for selection in the members inventory wizard and, along
 * the way, image entries for their types. collect reads the regular scanned libraries and then the
 * Natural libraries through the given connection, and builds one ImageObj4Wizard per distinct type
 * code. getAvailableImages returns that list, so it reflects the last collect call and is null
 * before the first one.
 */
package com.ez.report.application.ezreport.reports.summary.membersInventory;

import com.ez.common.ui.listselection.ImageObj4Wizard;
import com.ez.ezsource.connection.EZSourceConnection;
import com.ez.ezsource.connection.EZSourceConnectionException;
import com.ez.report.application.ui.PluginImages;
import com.ez.report.application.ui.collectors.BridgeResourcesCollectorAdapter;
import com.ez.report.application.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.eclipse.jface.resource.ImageDescriptor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MFLibraryCollector extends BridgeResourcesCollectorAdapter<MFLibraryInput>
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Vendorco\n5737-B16\n\u00c2\u00a9 Copyright Vendorco 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Vendorco.\n\n"; //$NON-NLS-1$

    private static final Logger L = LoggerFactory.getLogger(MFLibraryCollector.class);
    /**
     * Selects the id, name and type value of scanned libraries, skips library id -1 and orders by
     * name. The three columns are read by position when each MFLibraryInput is built.
     */
    private String mfLibrariesQuery = "SELECT MFLibraries.LibraryID, MFLibraries.LibraryName, Types.TypeVal" //$NON-NLS-1$
            + " FROM MFLibraries INNER JOIN MFLibTypes Types ON MFLibraries.LibType = Types.LibTypeID" //$NON-NLS-1$
            + " WHERE (MFLibraries.LibraryID <> - 1) AND (MFLibraries.Scanned=1) ORDER BY MFLibraries.LibraryName"; //$NON-NLS-1$
    /**
     * Natural libraries have no type column, so the collector gives each of them the type NATURAL.
     */
    private String mfNaturalLibrariesQuery = "select LibID, LibraryName from MFNaturalLibraries order by LibraryName"; //$NON-NLS-1$
    List<ImageObj4Wizard> imagesObjsList;

    // --------------------------------------------------------------------------
    // Methods
    // --------------------------------------------------------------------------
    public List<MFLibraryInput> collect(boolean useFilters, Set<String> apps, EZSourceConnection bridge)
    {
        List<MFLibraryInput> libs = getAvailableMFLibraries(bridge);
        List<Integer> availableTypes = new ArrayList<Integer>();

        // The image list is replaced, not appended to, on each collect.
        imagesObjsList = new ArrayList<ImageObj4Wizard>();

        for (MFLibraryInput inpt : libs) {
            Integer type = inpt.getTypeCode();
            // Types are kept in order of first appearance, one entry each. Libraries of types 1,
            // 2, 1 give two entries, for 1 and 2.
            if (!availableTypes.contains(type)) {

                String textType = Utils.getExternalizedType4Library(type);
                ImageDescriptor imageDesc = PluginImages.getDescriptor4Library(type);

                ImageObj4Wizard imageObj = new ImageObj4Wizard(type, textType, imageDesc);
                imagesObjsList.add(imageObj);
                availableTypes.add(type);
            }
        }

        return libs;
    }

    /**
     * @return one image entry per library type found by the last collect call
     */
    public List<ImageObj4Wizard> getAvailableImages()
    {
        return imagesObjsList;
    }

    /* retrieve mainframe libraries from database */
    @SuppressWarnings("nls")
    private List<MFLibraryInput> getAvailableMFLibraries(EZSourceConnection conn)
    {
        List<MFLibraryInput> availableMFLibs = new ArrayList<MFLibraryInput>();
        String name;
        MFLibraryInput inpt;
        try {
            String[][] mfLibraries = conn.executeSQL(mfLibrariesQuery);
            if (mfLibraries != null) {
                for (int i = 0; i < mfLibraries.length; i++) {
                    L.debug("library name: {}", mfLibraries[i][1]);
                    // Rows with a null id are skipped, even though their name is still logged.
                    if (mfLibraries[i][0] != null) {
                        name = mfLibraries[i][1];
                        inpt = new MFLibraryInput(name, mfLibraries[i][0], mfLibraries[i][2]);

                        availableMFLibs.add(inpt);
                    }
                }
            }

            String[][] mfNaturalLibraries = conn.executeSQL(mfNaturalLibrariesQuery);
            if (mfNaturalLibraries != null) {
                for (int i = 0; i < mfNaturalLibraries.length; i++) {
                    L.debug("natural library name: {}", mfNaturalLibraries[i][1]);
                    // A Natural row needs a non-null id other than -1.
                    if (mfNaturalLibraries[i][0] != null && !mfNaturalLibraries[i][0].equals("-1")) {
                        name = mfNaturalLibraries[i][1];
                        inpt = new MFLibraryInput(name, mfNaturalLibraries[i][0], "NATURAL");
                        // Marks the input as Natural, which compareTo uses as its last
                        // tie-breaker.
                        inpt.setNaturalLibrary(true);
                        availableMFLibs.add(inpt);
                    }
                }
            }
        }
        catch (EZSourceConnectionException e) {
            // A connection failure is logged and the libraries read so far are returned. If the
            // Natural query fails, the regular libraries are still in the result.
            L.error("connection error", e);
        }
        // Regular libraries come first, then Natural ones, each group in the name order of its
        // query.
        return availableMFLibs;
    }

}
