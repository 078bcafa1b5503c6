package com.ez.analysis.mainframe.usage.ui;

/**
 * Cell editor of a statement type entry, whose text opens the dialog that lists the statement
 * types. Only its default value is used here.
 */
public class StmtDialogTextCellEditor {

	/** The value that selects all statement types: a pattern matching any name. */
	public static final String DEFAULT_ALLSTMT = "*"; //$NON-NLS-1$

	private StmtDialogTextCellEditor() {
	}
}
