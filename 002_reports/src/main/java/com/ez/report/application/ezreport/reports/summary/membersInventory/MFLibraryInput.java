/*
 * Represents one mainframe library as a selectable, serializable and sortable list entry. It holds
 * the name shown in lists, the library id and a type string. The type code, text and image are
 * derived from that string through Utils and PluginImages. Flags mark Natural and Librarian
 * libraries.
 */
package com.ez.report.application.ezreport.reports.summary.membersInventory;

import com.ez.common.ui.listselection.Listable;
import com.ez.report.application.ui.PluginImages;
import com.ez.report.application.utils.Utils;

import java.io.Serializable;

import org.eclipse.jface.resource.ImageDescriptor;

public class MFLibraryInput implements Listable, Serializable, Comparable
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Vendorco\n5737-B16\n\u00c2\u00a9 Copyright Vendorco 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Vendorco.\n\n"; //$NON-NLS-1$
    private static final long serialVersionUID = 1L;

    private String name;
    private String mfLibID = null;
    private String libType;
    private boolean isNaturalLibrary = false;
    private boolean isLibrarianLibrary = false;

    public MFLibraryInput(String name, String mfLibID)
    {
        super();
        this.name = name;
        this.mfLibID = mfLibID;
    }

    /**
     * UNDEF in any letter case is stored as Undefined, and LIBRARIAN in any case also sets the
     * librarian flag. A null libType is stored as null without error, because the literal is the
     * receiver of equalsIgnoreCase.
     */
    public MFLibraryInput(String name, String mfLibID, String libType)
    {
        this(name, mfLibID);
        if ("UNDEF".equalsIgnoreCase(libType)) { //$NON-NLS-1$
            this.libType = "Undefined"; //$NON-NLS-1$
        }
        else {
            this.libType = libType;
        }
        if ("LIBRARIAN".equalsIgnoreCase(libType)) { //$NON-NLS-1$
            isLibrarianLibrary = true;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getListableName()
    {
        return name;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString()
    {
        // Returns the id, not the display name; getListableName gives the name.
        return mfLibID;
    }

    public String getMFLibID()
    {
        return mfLibID;
    }

    public boolean isNaturalLibrary()
    {
        return isNaturalLibrary;
    }

    public void setNaturalLibrary(boolean isNaturalLibrary)
    {
        this.isNaturalLibrary = isNaturalLibrary;
    }

    public boolean isLibrarianLibrary()
    {
        return isLibrarianLibrary;
    }

    public void setLibType(String libType)
    {
        // Null becomes an empty string, which hasType treats as no type.
        this.libType = libType == null ? "" : libType; //$NON-NLS-1$
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int compareTo(Object o)
    {
        // Orders by name ascending, then by id in reverse string order, then non-Natural before
        // Natural; objects of other classes compare as equal. With equal names, ids 10 and 20
        // compare as 10 < 20, which is negated, so 20 sorts first. Ids compare as text, so 9 sorts
        // before 10. Name and id must both be non-null here.
        int res = 0;
        if (o instanceof MFLibraryInput) {
            res = this.name.compareTo(((MFLibraryInput) o).name);
            if (res == 0 && this.mfLibID.compareTo(((MFLibraryInput) o).mfLibID) != 0) {
                res = -this.mfLibID.compareTo(((MFLibraryInput) o).mfLibID);
            }

            if (res == 0 && (isNaturalLibrary && !((MFLibraryInput) o).isNaturalLibrary || !isNaturalLibrary
                    && ((MFLibraryInput) o).isNaturalLibrary)) {
                res = isNaturalLibrary ? 1 : -1;
            }
        }
        return res;
    }

    /**
     * @return the externalized text of the library type
     */
    public String getTypeText()
    {
        return Utils.getExternalizedType4Library(getTypeCode());
    }
    
    /**
     * @return the library type code
     */
    public Integer getTypeCode() {
        return Utils.getIntegerLibType(libType);
    }

    /**
     * @return true if a library type is set
     */
    public boolean hasType()
    {
        return libType != null && !libType.isEmpty();
    }

    /**
     * @return an image descriptor representing the library type
     */
    public ImageDescriptor getTypeImageDescriptor()
    {
        return PluginImages.getDescriptor4Library(getTypeCode());
    }
}
