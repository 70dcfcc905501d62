package com.ibm.speech.recognition;

import java.io.Serializable;

import javax.speech.recognition.Result;
import javax.speech.recognition.ResultToken;

class IBMResultToken implements ResultToken, Serializable
{
	String			text;
	int				tag;
	int				inx;		// token number for result, -1 if unfinalized
	/**
	 * This field is not serialized. A deserialized token has no result until setResult is called.
	 */
	transient IBMResult	result; 	// IBMDictationResult or IBMRuleResult
	int				flags;		// SM_xxx set of flags for this word
	
	//alternative info
	int start, end;

	/*
	 * Return capitalization hint.
	 * Match against a DM to use its capitalization if applicable.
	 */
	public int getCapitalizationHint()
	{
		// A DM entry for the text overrides the flags. The flags are used only when no format type
		// bits are set.
		int capHint = 10;
		DM dm = (((IBMGrammar)result.getGrammar()).getIBMRecognizer().getDM(text));
		if (dm != null)
		{
			capHint = dm.capitalization;
		}
		else if (((flags & SM_WORD_FMT_TYPE_MASK) == 0))
		{
			if ((flags & SM_WORD_CAPITALIZE) != 0)
				capHint = 11;
		}
		return capHint;
	}
	/*
	 * Return spacing hint.
	 * Match against a DM to use its attachment if applicable.
	 */
	public int getSpacingHint()
	{
		// The spacing hint is a bit sum: join previous 1, join next 2, digit 4. For example, flags
		// 0x0006 give 3.
		int a = 0;
		DM dm = (((IBMGrammar)result.getGrammar()).getIBMRecognizer().getDM(text));
		if (dm != null)
		{
			a = dm.attachment;
		}
		else if (((flags & SM_WORD_FMT_TYPE_MASK) == 0))
		{
			// just a word
			if ((flags & SM_WORD_JOINPREVIOUS) != 0)
				a++;
			if ((flags & SM_WORD_JOINNEXT) != 0)
				a += 2;
			if ((flags & SM_WORD_DIGIT) != 0)
				a += 4;
		}
		return a;
	}
	public String getSpokenText()
	{
		return text;
	}

	/*
	 * Return written text.
	 * Match against a DM to use its output text if applicable.
	 */
	public String getWrittenText()
	{
		String wt = text;
		DM dm = (((IBMGrammar)result.getGrammar()).getIBMRecognizer().getDM(text));
		if (dm != null)
		{
			wt = dm.outputText;
		}
		return wt;
	}
	public Result getResult()
	{
		return result;
	}
	public long getStartTime()	{
		// A start of 0 or less is reported as -1. Otherwise it is shifted by the recognizer
		// offset, so 250 with an offset of 1000 gives 1250.
		return start > 0 ? result.grammar.recognizer.timeOffset+start : -1;
	}
	public long getEndTime()	{
		return end > 0 ? result.grammar.recognizer.timeOffset+end : -1;
	}

	public String toString()
	{
		return "IBMResultToken[" + text + "," + tag + "," + flags + "]";
	}
	void setResult(IBMResult r, int i)
	{
		result = r;
		inx = i;
	}
	void setTag(int t)
	{
		tag = t;
	}

	static void dbg(String s)
	{
		IBMRecognizer.dbg(s);
	}

	private final int	SM_WORD_FMT_TYPE_MASK		= 0x0c00;	/* Format type bit mask */
	private final int	SM_WORD_CAPITALIZE			= 0x0001;	/* Capitalize the next word */
	private final int	SM_WORD_JOINPREVIOUS		= 0x0002;	/* Join to previous word */
	private final int	SM_WORD_JOINNEXT			= 0x0004;	/* Join to next word */
	private final int	SM_WORD_DIGIT				= 0x0008;	/* Write a number or digit */

	/* token without a tag */
	IBMResultToken(String t)
	{
		text = t;
		// A tag of -1 marks a token created without a tag.
		tag = -1;
	}
	/* this is used to explicitly set the tag */
	IBMResultToken(String t, int a)
	{
		text = t;
		tag = a;
	}
	/* token with flags and timing */
	IBMResultToken(String t, int n, int f, int s, int e)
	{
		text = t;
		tag = n;
		flags = f;
		start  = s;
		end = e;
		dbg(toString());
	}
}
