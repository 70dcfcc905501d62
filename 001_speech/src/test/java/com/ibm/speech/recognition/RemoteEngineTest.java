/*
 * Checks that a recognizer can use an engine served over Java RMI. The test starts a registry on a
 * free port, binds a FactoryImpl under FactoryImpl.key, and sets com.ibm.speech.recognition.host
 * to that address before making the recognizer. A dictation utterance and a rule phrase then go
 * through the engine. The finally block clears the property and unexports both objects, so neither
 * outlives the test.
 */
package com.ibm.speech.recognition;

import static org.junit.jupiter.api.Assertions.*;

import java.io.StringReader;
import java.net.ServerSocket;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.Arrays;
import javax.speech.recognition.*;
import org.junit.jupiter.api.Test;

class RemoteEngineTest {
	@Test
	void dictationAndRulePhraseGoThroughTheEngineServedOverRmi() throws Exception {
		// Binding to port 0 lets the system pick a free port; closing the socket frees that port
		// for the registry made just after.
		ServerSocket s = new ServerSocket(0);
		int port = s.getLocalPort();
		s.close();
		Registry registry = LocateRegistry.createRegistry(port);
		FactoryImpl factory = new FactoryImpl();
		registry.rebind(FactoryImpl.key, factory);
		// The value has the form host:port, and it must be set before the recognizer is made and
		// allocated.
		System.setProperty("com.ibm.speech.recognition.host", "127.0.0.1:" + port);
		try {
			Events events = new Events();
			Recognizer r = Events.recognizer(events);
			r.allocate();
			// The recognizer holds its engine in reco; if that is not a RecoImpl, the engine came
			// through the registry.
			assertFalse(((IBMRecognizer) r).reco instanceof RecoImpl, "the engine is remote");
			r.getDictationGrammar(null).setEnabled(true);
			RuleGrammar g = r.loadJSGF(new StringReader("grammar remote; public <go> = go (left {l} | right {r});"));
			g.setEnabled(true);
			r.commitChanges();
			r.resume();

			StandInEngine.say("hello comma world");
			Result dictated = events.result();
			assertEquals(Result.ACCEPTED, dictated.getResultState());
			// The spoken word "comma" is written as ",", which shows that dictation formatting
			// also comes back from the remote engine.
			assertEquals(",", dictated.getBestToken(1).getWrittenText());

			StandInEngine.say("go right");
			FinalRuleResult phrase = (FinalRuleResult) events.result();
			assertEquals(Result.ACCEPTED, phrase.getResultState());
			assertSame(g, phrase.getGrammar());
			RuleParse parse = g.parse(phrase, 0, null);
			assertEquals("go", parse.getRuleName());
			// Only the tag of the branch that was spoken comes back: "right" gives r, never l.
			assertEquals(Arrays.asList("r"), Arrays.asList(parse.getTags()));
			r.deallocate();
		} finally {
			System.clearProperty("com.ibm.speech.recognition.host");
			// Passing true forces the unexport even while calls are pending, so the port is
			// released.
			UnicastRemoteObject.unexportObject(factory, true);
			UnicastRemoteObject.unexportObject(registry, true);
		}
	}
}
