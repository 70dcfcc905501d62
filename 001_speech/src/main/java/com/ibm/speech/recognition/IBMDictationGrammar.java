/*
 * A dictation grammar that keeps word changes and its enabled state on the client and pushes them
 * to the engine when changes are committed. addWord and removeWord record each word in full tables
 * for listing and in pending tables. commitChanges sends the pending tables to the engine, resets
 * them, enables or disables the engine grammar by name and announces a change event. Recognized
 * text arrives through unfinalized and text, which build a dictation result and send update events
 * to listeners; finalized completes that result.
 */
package com.ibm.speech.recognition;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.speech.recognition.DictationGrammar;
import javax.speech.recognition.ResultEvent;

class IBMDictationGrammar extends IBMGrammar implements DictationGrammar {

    String engineName;

    boolean enabled = false;

    Hashtable added = new Hashtable(); // hashtable of words in the grammar
    Hashtable newlyAdded = new Hashtable(); // hashtable of words just added since last commit
    Hashtable removed = new Hashtable(); // hashtable of words removed from the grammar
    Hashtable newlyRemoved = new Hashtable(); // hashtable of words just removed since last commit

    IBMDictationGrammar(IBMRecognizer recognizer, String name, String engineName) {
        super(recognizer, name);
        this.engineName = engineName;
    }

//
// Methods from DictationGrammar
//

    public void setEnabled(boolean state) {
        this.enabled = state;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setActivationMode(int mode) throws IllegalArgumentException {
        if (mode == GLOBAL) throw new IllegalArgumentException("Dictation grammars may not be global");
        activationMode = mode;
    }

    /**
     * Keeps a word in at most one of added and removed. For example, adding foo after
     * removeWord("foo") drops it from both removal tables, so only the addition stays pending.
     */
    public void addWord(String word) {
        added.put(word, word);
        newlyAdded.put(word, word);
        removed.remove(word);
        newlyRemoved.remove(word);
    }

    /**
     * Mirror of addWord. For example, addWord("foo") then removeWord("foo") before a commit leaves
     * foo pending only in newlyRemoved.
     */
    public void removeWord(String word) {
        removed.put(word, word);
        newlyRemoved.put(word, word);
        added.remove(word);
        newlyAdded.remove(word);
    }

    /**
     * Each key and its value are the same word, so the values give the word list, in the table's
     * enumeration order.
     */
    private String[] strings(Hashtable table) {
        String[] words = new String[table.size()];
        Enumeration e = table.elements();
        for (int i = 0; e.hasMoreElements(); i++) {
            words[i] = (String) e.nextElement();
        }
        return words;
    }

    public String[] listAddedWords() {
        return strings(added);
    }

    public String[] listRemovedWords() {
        return strings(removed);
    }

    /**
     * Sets the context for this grammar.  The context of a
     * DictationGrammar indicates the text immediately preceding the
     * entry point in the grammar and the text immediately following
     * the entry point of the grammar.
     */
    public void setContext(String preceding, String following) {
        // Splits the preceding text on whitespace. The following text is not used, and null is
        // passed in its place; only the preceding words reach the engine.
        StringTokenizer st = new StringTokenizer(preceding);
        int n = st.countTokens();
        String s[] = new String[n];
        for (int i = 0; i < n; i++) s[i] = st.nextToken();
        setContext(s, null);
    }

    public void setContext(String[] preceding, String[] following) {
        try {
            recognizer.reco.newContext(preceding);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

//
// methods for IBMRecognizer
//

    void needResult() {
        // Records this grammar as the recognizer's current dictation grammar, then calls the
        // inherited needResult with the dictation result class, which is loaded once and cached.
        recognizer.currentDictationGrammar = this;
        needResult(dictationResultClass != null ? dictationResultClass : (dictationResultClass = classForName("com.ibm.speech.recognition.IBMDictationResult")));
    }

    void unfinalized(String text) {
        needResult();
        // Partial text is added as an unfinalized token, with -1 as its second argument.
        result.addUnfinalized(new IBMResultToken(text, -1));
    }

    void text() {
        needResult();
        // The same update event goes first to this grammar's listeners, then to the recognizer's
        // listeners.
        ResultEvent event = result.sendRecognitionUpdateEvent();
        IBMResult.sendResultEvent(event, resultListeners);
        IBMResult.sendResultEvent(event, recognizer.resultListeners);
    }

    void finalized() {
        if (result != null) {
            ResultEvent re = result.sendCompletedEvent(true);
            IBMResult.sendResultEvent(re, resultListeners);
            IBMResult.sendResultEvent(re, recognizer.resultListeners);
            // Clearing the result makes the next unfinalized or text call start a new result.
            result = null;
        }
    }

//
// committing changes
//

    void commitChanges() {
        // Word additions and removals are pushed before the engine grammar is enabled or disabled.
        commitDefinitionChanges();
        commitActivationChanges();
        if (activationChange || definitionChange) {
            // Event id 200 is sent once when either flag is set, and both flags are then cleared
            // for the next commit.
            deliverGrammarEvent(200, null);
            activationChange = false;
            definitionChange = false;
        }
    }

    private void commitDefinitionChanges() { // push added and removed words to the engine
        try {
            int n = newlyAdded.size();
            if (n > 0) {
                // The flag is set before the remote call, so the change counts even if that call
                // fails. The pending table is replaced only after the call returns, so a failed
                // batch is sent again at the next commit.
                definitionChange = true;
                String[] words = new String[n];
                Enumeration e = newlyAdded.keys();
                for (int i = 0; e.hasMoreElements(); i++) {
                    words[i] = (String) e.nextElement();
                }
                recognizer.reco.addToVocab(engineName, words);
                newlyAdded = new Hashtable();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        try {
            int n = newlyRemoved.size();
            if (n > 0) {
                definitionChange = true;
                String[] words = new String[n];
                Enumeration e = newlyRemoved.keys();
                for (int i = 0; e.hasMoreElements(); i++) {
                    words[i] = (String) e.nextElement();
                }
                recognizer.reco.removeFromVocab(engineName, words);
                newlyRemoved = new Hashtable();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    private void commitActivationChanges() { // set the currently active grammar
        // A modal recognizer blocks any dictation grammar whose activation mode is not
        // RECOGNIZER_MODAL.
        boolean blocked = recognizer.modal && activationMode != RECOGNIZER_MODAL;
        // activeButForFocus ends true only when the engine grammar was enabled here.
        activeButForFocus = false;
        try {
            dbg("enabled "+enabled+" "+
                "blocked "+blocked+" "+
                "engineName "+engineName);
            if (enabled && !blocked) {
                recognizer.reco.enable(engineName);
                activeButForFocus = true;
            } else {
                recognizer.reco.disable(engineName);
            }
            // Dictation mode follows enabled alone, even when the grammar is blocked.
            recognizer.setDictationMode(enabled);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    static void dbg(String s) {
        IBMRecognizer.dbg(s);
    }

    public void train(String[] words) {
        try {
            recognizer.reco.train(words);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private static Class dictationResultClass;

}
