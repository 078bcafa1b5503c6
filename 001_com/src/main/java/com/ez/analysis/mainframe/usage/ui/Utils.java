package com.ez.analysis.mainframe.usage.ui;

import com.ez.analysis.mainframe.usage.model.ResultElement;
import com.ez.internal.analysis.config.inputs.ControlmApplication;
import com.ez.internal.analysis.config.inputs.ControlmJobObjectType;
import com.ez.internal.analysis.config.inputs.EZJobInputType;
import com.ez.internal.analysis.config.inputs.EZObjectType;
import com.ez.internal.analysis.config.inputs.EZSourceDDName;
import com.ez.internal.analysis.config.inputs.EZSourceDataset;
import com.ez.internal.analysis.config.inputs.EZSourceIDMSRecord;
import com.ez.internal.analysis.config.inputs.EZSourceIDMSSet;
import com.ez.internal.analysis.config.inputs.EZSourceJclStep;
import com.ez.internal.analysis.config.inputs.EZSourceProgram;
import com.ez.internal.analysis.config.inputs.EZSourceVariable;
import com.ez.mainframe.data.results.ResultElementType;
import com.ez.workspace.model.segments.ControlmJobSg;
import com.ez.workspace.model.segments.EZSourceProgramIDSg;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Helpers of the usage analyses: the default filter patterns from the selected inputs, and the
 * attributes of result elements.
 */
public class Utils {

	/** Separator of the patterns of one element type. */
	public static final String PATTERN_SEPARATOR = "|"; //$NON-NLS-1$

	private Utils() {
	}

	/**
	 * Same as {@link #processInputs(List, boolean)} with the names as the inputs give them.
	 */
	public static Map<ResultElementType, StringBuilder> processInputs(List<EZObjectType> objTypes) {
		return processInputs(objTypes, false);
	}

	/**
	 * Same as {@link #processInputs(List, boolean, ResultElementType[])} skipping no type.
	 */
	public static Map<ResultElementType, StringBuilder> processInputs(List<EZObjectType> objTypes, boolean upperCase) {
		return processInputs(objTypes, upperCase, new ResultElementType[] {});
	}

	/**
	 * Gives the default patterns of a filter: the name of each input under the element type it
	 * stands for, "|" between the names of one type. A program gives its name (PROGRAM); a variable
	 * its name (VARIABLE) and its program's (PROGRAM); a Control-M application or job its name; a
	 * JCL job its name (JCL_JOB) and, when it runs as a Control-M job, that job's name (CTRLM_JOB);
	 * IDMS records and sets, JCL steps, DD names and datasets their names. A project gives none. A
	 * name is given once per type.
	 *
	 * @param objTypes the selected inputs
	 * @param upperCase whether the names are given upper-cased, as COBOL names are written
	 * @param skippedTypes element types that get no patterns
	 * @return the patterns per element type; empty when the inputs give none
	 */
	public static Map<ResultElementType, StringBuilder> processInputs(List<EZObjectType> objTypes, boolean upperCase,
			ResultElementType[] skippedTypes) {
		Map<ResultElementType, StringBuilder> patterns = new LinkedHashMap<ResultElementType, StringBuilder>();
		if (objTypes == null) {
			return patterns;
		}
		List<ResultElementType> skipped = Arrays.asList(skippedTypes);
		for (EZObjectType o : objTypes) {
			ResultElementType type = null;
			if (o instanceof EZSourceProgram) {
				type = ResultElementType.PROGRAM;
			} else if (o instanceof EZSourceVariable) {
				type = ResultElementType.VARIABLE;
				EZSourceProgramIDSg program = o.getEntID().getSegment(EZSourceProgramIDSg.class);
				if (program != null) {
					addPattern(patterns, ResultElementType.PROGRAM, program.getName(), upperCase, skipped);
				}
			} else if (o instanceof ControlmApplication) {
				type = ResultElementType.CTRLM_APPLICATION;
			} else if (o instanceof ControlmJobObjectType) {
				type = ResultElementType.CTRLM_JOB;
			} else if (o instanceof EZJobInputType) {
				type = ResultElementType.JCL_JOB;
				ControlmJobSg controlmJob = o.getEntID().getSegment(ControlmJobSg.class);
				if (controlmJob != null) {
					addPattern(patterns, ResultElementType.CTRLM_JOB, controlmJob.getJobName(), upperCase, skipped);
				}
			} else if (o instanceof EZSourceIDMSRecord) {
				type = ResultElementType.IDMS_RECORD;
			} else if (o instanceof EZSourceIDMSSet) {
				type = ResultElementType.IDMS_SET;
			} else if (o instanceof EZSourceJclStep) {
				type = ResultElementType.JCL_STEP;
			} else if (o instanceof EZSourceDDName) {
				type = ResultElementType.DDNAME;
			} else if (o instanceof EZSourceDataset) {
				type = ResultElementType.DATASET;
			}
			if (type != null) {
				addPattern(patterns, type, o.getName(), upperCase, skipped);
			}
		}
		return patterns;
	}

	private static void addPattern(Map<ResultElementType, StringBuilder> patterns, ResultElementType type, String name,
			boolean upperCase, List<ResultElementType> skipped) {
		if (name == null || skipped.contains(type)) {
			return;
		}
		String pattern = upperCase ? name.toUpperCase() : name;
		StringBuilder sb = patterns.get(type);
		if (sb == null) {
			patterns.put(type, new StringBuilder(pattern));
		} else if (!Arrays.asList(sb.toString().split(Pattern.quote(PATTERN_SEPARATOR))).contains(pattern)) {
			sb.append(PATTERN_SEPARATOR).append(pattern);
		}
	}

	/**
	 * Sets the source file that the result element opens.
	 *
	 * @param programType the program type id of the file, e.g. "22" for a JCL
	 * @param path the file's path
	 * @param startRow the row the element starts at; may be null
	 */
	public static void setFileAttribute(ResultElement resultElement, String programType, String path,
			Integer startRow) {
		resultElement.setFileAttribute(new ResultElement.FileAttribute(programType, path, startRow));
	}

	/**
	 * @return the value's text, or "" for null
	 */
	public static String null2empty(Object value) {
		return value == null ? "" : value.toString(); //$NON-NLS-1$
	}
}
