/*
 * Tests rule grammars written in JSGF. Before each test, the commands grammar is read from
 * /commands.gram on the class path, enabled and committed, and the recognizer is resumed; after
 * each test, the recognizer is deallocated. Utterances go in through StandInEngine.say, and the
 * say helper waits on events for the next result. The tests cover accepted and rejected phrases,
 * tags, alternative guesses from a second grammar that imports a rule of commands, syntax error
 * lines, and loading a grammar by name together with its imports.
 */
package com.ibm.speech.recognition;

import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.Arrays;
import javax.speech.recognition.*;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RuleGrammarTest {
	Events events;
	Recognizer r;
	RuleGrammar commands;

	@BeforeEach
	void load() throws Exception {
		events = new Events();
		r = Events.recognizer(events);
		r.allocate();
		// Enabling takes effect only at commitChanges, and results arrive only after resume, so
		// all three steps are needed before any say.
		commands = r.loadJSGF(new InputStreamReader(getClass().getResourceAsStream("/commands.gram")));
		commands.setEnabled(true);
		r.commitChanges();
		r.resume();
	}

	@AfterEach
	void free() {
		r.deallocate();
	}

	/**
	 * Blocks until the next result arrives; the cast fails with a ClassCastException if that
	 * result is not a FinalRuleResult.
	 */
	FinalRuleResult say(String utterance) throws InterruptedException {
		StandInEngine.say(utterance);
		return (FinalRuleResult) events.result();
	}

	@Test
	void matchingPhrasesAreAcceptedWithRuleTokensAndTags() throws Exception {
		assertEquals("commands", commands.getName());
		assertSame(commands, r.getRuleGrammar("commands"));
		assertEquals(Arrays.asList(commands), Arrays.asList(r.listRuleGrammars()));

		FinalRuleResult result = say("switch on the light");
		assertEquals(Result.ACCEPTED, result.getResultState());
		assertEquals("command", result.getRuleName(0));
		assertEquals(4, result.numTokens());
		assertEquals("light", result.getBestToken(3).getSpokenText());
		// Tags come in the order the rule meets them: "switch on the light" gives on, then light.
		assertEquals(Arrays.asList("on", "light"), Arrays.asList(result.getTags()));

		assertEquals(Arrays.asList("close", "window"), Arrays.asList(say("close window").getTags()));
		result = say("count two one two three");
		assertEquals("count", result.getRuleName(0));
		// The counted words are matched by the count rule, which gives the single tag counted.
		assertEquals(Arrays.asList("counted"), Arrays.asList(result.getTags()));

		assertEquals(Result.REJECTED, say("make some coffee").getResultState());
		// "count" on its own is rejected, so the rule needs at least one word after it.
		assertEquals(Result.REJECTED, say("count").getResultState());
	}

	@Test
	void disabledGrammarRejects() throws Exception {
		// While commands is disabled, the same phrase that it accepts later is rejected.
		commands.setEnabled(false);
		r.commitChanges();
		assertEquals(Result.REJECTED, say("open the door").getResultState());
		commands.setEnabled(true);
		r.commitChanges();
		assertEquals(Result.ACCEPTED, say("open the door").getResultState());
	}

	@Test
	void otherMatchingRulesAreAlternatives() throws Exception {
		RuleGrammar doors = r.loadJSGF(new StringReader(
				"#JSGF V1.0;\ngrammar doors;\nimport <commands.thing>;\npublic <opening> = open [the] <thing> {opening};\n"));
		doors.setEnabled(true);
		r.commitChanges();
		FinalRuleResult result = say("open the door");
		assertEquals("command", result.getRuleName(0));
		// Both grammars match "open the door": command from commands is guess 0, and opening from
		// doors is guess 1.
		assertEquals(2, result.getNumberGuesses());
		assertEquals("opening", result.getRuleName(1));
		assertSame(doors, result.getRuleGrammar(1));
		ResultToken[] alternative = result.getAlternativeTokens(1);
		assertEquals("door", alternative[2].getWrittenText());
		assertSame(result, alternative[2].getResult());
		// Parsing guess 1 against doors gives door from the imported thing rule, then the opening
		// tag.
		assertEquals(Arrays.asList("door", "opening"),
				Arrays.asList(doors.parse(result, 1, null).getTags()));
	}

	@Test
	void syntaxErrorsGiveTheirLine() {
		SyntaxError e = assertThrows(SyntaxError.class, () -> r.loadJSGF(new StringReader(
				"#JSGF V1.0;\ngrammar bad;\npublic <a> = (open | close;\n")));
		// The group left open on the third line makes that the reported line.
		assertEquals(3, e.getLine());
		// An empty rule body fails, and so does a rule defined twice.
		assertThrows(SyntaxError.class, () -> r.loadJSGF(new StringReader("grammar bad; public <a> = ;")));
		assertThrows(SyntaxError.class, () -> r.loadJSGF(new StringReader("grammar bad; <a> = x; <a> = y;")));
	}

	@Test
	void grammarIsFoundOnTheClassPathWithItsImports() throws Exception {
		// With no base URL, the name is looked up on the class path; "missing" is not found there,
		// so loading throws GrammarException.
		assertThrows(GrammarException.class, () -> r.loadJSGF(null, "missing"));
		// Deleting commands first means its later presence can only come from the import in
		// lights.
		r.deleteRuleGrammar(commands);
		r.commitChanges();
		RuleGrammar lights = r.loadJSGF(null, "lights", true, true, null);
		assertEquals("lights", lights.getName());
		assertNotNull(r.getRuleGrammar("commands"), "the imported grammar is loaded too");
		lights.setEnabled(true);
		r.commitChanges();
		FinalRuleResult result = say("please turn off the light");
		assertSame(lights, result.getGrammar());
		// The tags from the imported commands rule come first, then polite from lights itself.
		assertEquals(Arrays.asList("off", "light", "polite"), Arrays.asList(result.getTags()));
	}
}
