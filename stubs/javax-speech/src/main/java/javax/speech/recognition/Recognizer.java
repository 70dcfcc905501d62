/* Stand-in for the Java Speech API 1.0 (javax.speech): only what 001_speech uses. */
package javax.speech.recognition;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.URL;
import java.util.Vector;

import javax.speech.Engine;

public interface Recognizer extends Engine {
	long LISTENING = 1L << 44;
	long PROCESSING = 1L << 45;
	long SUSPENDED = 1L << 46;
	long FOCUS_ON = 1L << 47;
	long FOCUS_OFF = 1L << 48;

	RuleGrammar newRuleGrammar(String name) throws IllegalArgumentException;

	RuleGrammar loadJSGF(Reader jsgf) throws GrammarException, IOException;

	RuleGrammar loadJSGF(URL base, String grammarName) throws GrammarException, IOException;

	RuleGrammar loadJSGF(URL base, String grammarName, boolean loadImports, boolean reloadGrammars,
			Vector loadedGrammars) throws GrammarException, IOException;

	RuleGrammar getRuleGrammar(String name);

	RuleGrammar[] listRuleGrammars();

	void deleteRuleGrammar(RuleGrammar grammar);

	DictationGrammar getDictationGrammar(String name);

	void commitChanges() throws GrammarException;

	void suspend();

	void forceFinalize(boolean flush);

	void requestFocus();

	void releaseFocus();

	void addResultListener(ResultListener listener);

	void removeResultListener(ResultListener listener);

	RecognizerProperties getRecognizerProperties();

	SpeakerManager getSpeakerManager();

	/**
	 * The real method also declares the checked VendorDataException and IOException; this stub
	 * declares neither.
	 */
	Grammar readVendorGrammar(InputStream input);

	void writeVendorGrammar(OutputStream output, Grammar grammar) throws IOException;

	Result readVendorResult(InputStream output);

	/**
	 * The real method declares IOException; this stub declares nothing, so callers need not catch
	 * it.
	 */
	void writeVendorResult(OutputStream output, Result result);
}
