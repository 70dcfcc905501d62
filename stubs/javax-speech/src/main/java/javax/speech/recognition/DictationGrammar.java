/* Stand-in for the Java Speech API 1.0 (javax.speech): only what 001_speech uses. */
package javax.speech.recognition;

public interface DictationGrammar extends Grammar {
	void setContext(String preceding, String following);

	void setContext(String[] preceding, String[] following);

	void addWord(String word);

	void removeWord(String word);

	String[] listAddedWords();

	String[] listRemovedWords();
}
