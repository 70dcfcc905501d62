/*
 * Holds one dictation macro: the input text, its replacement output text, attachment flags packed
 * into an int, and a capitalization code.
 */
package com.ibm.speech.recognition;

import java.io.Serializable;

//
// DM - This is the class that represents a dictation macro
//

class DM implements Serializable {

    String inputText;
    String outputText;

    /**
     * The constructor builds this as a bit set: 1 attaches to the preceding word, 2 attaches to
     * the following word, and 4 means no space. For example, preceding plus no space gives 5.
     */
    int attachment;
    int capitalization;

    static final int DM_CASE_NONE = 0;
    static final int DM_CASE_CAPITAL = 1;
    static final int DM_CASE_UPPERCASE = 2;
    static final int DM_CASE_LOWERCASE = 3;

    public String toString() {
        return "DM[" + inputText + "," + outputText + "," +
        attachment + "," + capitalization + "]";
    }

    static void dbg(String s) {
        IBMRecognizer.dbg(s);
    }

    DM(String inputText, String outputText, boolean attachprecede, boolean attachfollow, boolean noSpace, int capitalization) {
        this.inputText = inputText;
        this.outputText = outputText;
        if (attachprecede) attachment += 1;
        if (attachfollow) attachment += 2;
        if (noSpace) attachment += 4;
        // Maps the case constants 0 to 3 onto the codes 10 to 13. Any other value leaves
        // capitalization at 0.
        if (capitalization == DM_CASE_NONE) this.capitalization = 10;
        else if (capitalization == DM_CASE_CAPITAL) this.capitalization = 11;
        else if (capitalization == DM_CASE_UPPERCASE) this.capitalization = 12;
        else if (capitalization == DM_CASE_LOWERCASE) this.capitalization = 13;

    }

}
