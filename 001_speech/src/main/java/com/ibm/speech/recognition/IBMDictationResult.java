/*
 * Returns the best phrase of tokens between two finalized tokens, plus up to n minus one
 * alternative phrases queried from the engine.
 */
package com.ibm.speech.recognition;

import java.rmi.RemoteException;

import javax.speech.recognition.FinalDictationResult;
import javax.speech.recognition.ResultToken;

class IBMDictationResult extends IBMResult implements FinalDictationResult {

    public ResultToken[][] getAlternativeTokens(ResultToken start, ResultToken end, int n) {
        try {
            // inx is each token's position in finalizedTokens. The engine is given the tags of the
            // tokens from start to end, inclusive.
            int startinx = ((IBMResultToken) start).inx;
            int endinx = ((IBMResultToken) end).inx;

            ResultToken[][] alternatives;

            if (n > 0) {
                int nTokens = endinx - startinx + 1;
                int[] ids = new int[nTokens];
                for (int i = startinx; i <= endinx; i++) {
                    IBMResultToken t = (IBMResultToken) finalizedTokens.elementAt(i);
                    ids[i - startinx] = t.tag;
                }
                IBMRecognizer recognizer = grammar.getIBMRecognizer();
                ResultInfo info = new ResultInfo();
                recognizer.reco.queryAlternates(ids, info, info.alternativeTokens);
                // n is clamped to the number of guesses plus one. For example, n of 5 with 2
                // guesses gives 3 rows: row 0 is the best phrase, and rows 1 and 2 come from
                // alternatives 0 and 1.
                if (info.numberGuesses + 1 < n) n = info.numberGuesses + 1;
                alternatives = new ResultToken[n][];
                for (int i = 1; i < n; i++) {
                   alternatives[i] = info.alternativeTokens[i-1];
                }
                // Now backfill the result and number 'n' token
                // group alternatives with the result and phrase
                for (int i = 1; i < n; i++) {
                   ResultToken[] alternates = alternatives[i];
                   for (int j = 0; j < alternates.length; j++) {
                       ((IBMResultToken) alternates[j]).setResult(this, startinx);
                   }
               }
            } else {
                // With n of zero or less, only the row for the best phrase is returned.
                alternatives = new ResultToken[1][];
            }

            // add the best phrase

            alternatives[0] = new ResultToken[endinx-startinx+1];
            for (int i = startinx; i <= endinx; i++) {
                alternatives[0][i-startinx] = getBestToken(i);
            }

            return alternatives;

        } catch (RemoteException e) {
            e.printStackTrace();
            // An engine failure yields null instead of an array.
            return null;
        }
    }

}
