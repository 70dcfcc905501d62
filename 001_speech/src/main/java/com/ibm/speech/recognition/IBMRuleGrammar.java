/*
 * Parses JSGF text into trees of rules, sends each public rule to the recognition engine as a
 * compiled regular expression, and later matches the recognized words against the same trees to
 * recover tags. The constructor runs Parser, which fills rules, ruleNames and imports and sets the
 * grammar's name. Rule names are resolved only when used, through owner, so a referenced grammar
 * must be findable through the recognizer when rules are converted or matched, or a
 * GrammarException follows. commitChanges turns each public rule into a pattern with regex, writes
 * it to the engine's host, compiles and defines it, then enables or disables it. phrase and parse
 * handle what the engine sends back, and both regex and match walk the same five kinds of Rule.
 */
package com.ibm.speech.recognition;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;
import java.util.regex.Pattern;

import javax.speech.recognition.FinalRuleResult;
import javax.speech.recognition.GrammarException;
import javax.speech.recognition.ResultEvent;
import javax.speech.recognition.ResultToken;
import javax.speech.recognition.Rule;
import javax.speech.recognition.RuleGrammar;
import javax.speech.recognition.RuleParse;

/**
 * The IBM implementation of RuleGrammar, read from JSGF text. Each public rule is sent to the
 * engine as its own grammar, named grammarName.ruleName: a regular expression over the spoken
 * words, each followed by one space, written to a file of the engine's host and compiled there.
 * Tags are found again in Java, by matching a result's tokens against the rule.
 */
class IBMRuleGrammar extends IBMGrammar implements RuleGrammar
{
	Hashtable rules = new Hashtable();	// RuleInfo by rule name, in the order read
	/**
	 * Rule names in the order they were declared; the Hashtable keeps no order, so commitChanges
	 * walks this list to define rules in declaration order.
	 */
	Vector ruleNames = new Vector();
	Vector imports = new Vector();		// imported names, "grammar.rule" or "grammar.*"
	/**
	 * The grammar-level flag; setEnabled also copies it onto each public rule's RuleInfo.
	 */
	boolean enabled = false;
	/**
	 * Set only after a full pass of commitChanges, so a pass that fails part way defines every
	 * public rule again on the next commit.
	 */
	boolean defined = false;			// the engine holds the current definitions

	IBMRuleGrammar(IBMRecognizer r, String name)
	{
		super(r, name);
	}

	/*
	 * Reads a grammar from JSGF text. Its imports are loaded through args when args.load is set.
	 */
	IBMRuleGrammar(IBMRecognizer r, Reader jsgf, Object unused, LoadArgs args)
		throws IOException, GrammarException, SyntaxError
	{
		// The name is passed as null because the "grammar name;" line of the text sets it while
		// Parser runs.
		super(r, null);
		new Parser(jsgf).grammar();
		if (args.load) {
			for (int i = 0; i < imports.size(); i++) {
				// An import is stored as written inside the angle brackets, so the grammar is
				// everything before the last dot: "nav.go" and "nav.*" both give "nav".
				String imported = (String) imports.elementAt(i);
				String grammar = imported.substring(0, imported.lastIndexOf('.'));
				// A grammar that cannot be loaded fails the whole load, naming both the missing
				// grammar and the one that imports it.
				if (recognizer.loadJSGF(grammar, args) == null)
					throw new GrammarException("Grammar " + grammar + " imported by " + name + " not found.");
			}
		}
	}

	public boolean isEnabled()
	{
		return enabled;
	}

	public void setEnabled(boolean enable)
	{
		enabled = enable;
		for (Enumeration e = rules.elements(); e.hasMoreElements();) {
			RuleInfo ri = (RuleInfo) e.nextElement();
			// Private rules are never enabled themselves; they are heard only through public rules
			// that refer to them.
			ri.enabled = enable && ri.pub;
		}
	}

	public void setActivationMode(int mode) throws IllegalArgumentException
	{
		// Only the three activation modes of the Grammar interface are accepted.
		if (mode != RECOGNIZER_FOCUS && mode != RECOGNIZER_MODAL && mode != GLOBAL)
			throw new IllegalArgumentException("no activation mode " + mode);
		activationMode = mode;
	}

	void needResult()
	{
		needResult(IBMRuleResult.class);
	}

	/*
	 * The engine recognized (or rejected) a phrase of one of this grammar's rules.
	 */
	void phrase(String ruleName, boolean accept)
	{
		// Gets or makes the current result before the engine's rule name is stored on it, so parse
		// can later find the rule for the best guess.
		needResult();
		((IBMRuleResult) result).ruleName = ruleName;
		ResultEvent re = result.sendCompletedEvent(accept);
		// Listeners of this grammar hear the event first, then those of the recognizer.
		IBMResult.sendResultEvent(re, resultListeners);
		IBMResult.sendResultEvent(re, recognizer.resultListeners);
		// Clearing the result means the next phrase starts from a fresh one.
		result = null;
	}

	/*
	 * Every rule that an enabled rule refers to must be known.
	 */
	void checkEngineVocabsValid() throws GrammarException
	{
		for (Enumeration e = rules.elements(); e.hasMoreElements();) {
			RuleInfo ri = (RuleInfo) e.nextElement();
			// The pattern built is thrown away: regex is called only for its checks, which throw
			// on an unknown rule or on a rule that refers to itself.
			if (ri.enabled)
				regex(ri.rule, new Vector());
		}
	}

	/*
	 * Defines each public rule in the engine once, then enables the enabled ones.
	 */
	void commitChanges() throws GrammarException
	{
		// While the recognizer is modal, only a grammar in RECOGNIZER_MODAL mode may be active;
		// the others are defined but kept disabled.
		boolean blocked = recognizer.modal && activationMode != RECOGNIZER_MODAL;
		activeButForFocus = false;
		try {
			Reco reco = recognizer.reco;
			for (int i = 0; i < ruleNames.size(); i++) {
				RuleInfo ri = (RuleInfo) rules.get(ruleNames.elementAt(i));
				if (!ri.pub)
					continue;
				// A rule is defined on the first commit and again after delete has cleared its
				// engine name; later commits only switch it on or off.
				if (!defined || ri.engineGrammar == null) {
					ri.engineGrammar = name + "." + ri.name;
					// The directory is taken from a temporary file of the engine for this user
					// once per recognizer, and the same paths serve every rule in turn.
					if (recognizer.fsgDir == null)
						recognizer.fsgDir = new File(reco.tempFile(recognizer.userId));
					File source = new File(recognizer.fsgDir + ".tmp");
					OutputStream os = new RemoteOutputStream(reco.serverOpen(source));
					try {
						// "(?i)" makes the engine's match ignore case, as match does with
						// equalsIgnoreCase; the finally block closes the remote stream even when
						// the write fails.
						os.write(("(?i)" + regex(ri.rule, new Vector())).getBytes("UTF-8"));
					} finally {
						os.close();
					}
					// The source is compiled into fsgDir and defined there before the next rule
					// overwrites the same two paths.
					reco.compile(source.getPath(), recognizer.fsgDir.getPath());
					reco.defineGrammar(ri.engineGrammar, recognizer.fsgDir.getPath(), false);
					// Registering the engine name lets the recognizer send a recognized phrase
					// back to this grammar and the right rule.
					recognizer.addGrammarEngineName(ri.engineGrammar, this, ri.name);
					definitionChange = true;
				}
				if (ri.enabled && !blocked) {
					reco.enable(ri.engineGrammar);
					ri.enabledAs = ri.engineGrammar;
					// Set when any rule of this grammar is actually enabled in the engine.
					activeButForFocus = true;
				} else {
					reco.disable(ri.engineGrammar);
					ri.enabledAs = null;
				}
			}
			defined = true;
		} catch (IOException e) {
			// RemoteException is an IOException, so failures of the remote calls are also reported
			// here as GrammarException.
			throw new GrammarException("cannot send " + name + " to the engine: " + e.getMessage());
		}
		// The grammar event with id 200 is delivered once per commit with changes, and clearing
		// both flags keeps a commit without changes silent.
		if (activationChange || definitionChange) {
			deliverGrammarEvent(200, null);
			activationChange = false;
			definitionChange = false;
		}
	}

	/*
	 * Removes this grammar from the recognizer and from the engine.
	 */
	void delete()
	{
		recognizer.removeRuleGrammar(this);
		// The grammar is kept by name among the deleted grammars after it leaves the recognizer.
		recognizer.deletedRuleGrammars.put(name, this);
		try {
			for (Enumeration e = rules.elements(); e.hasMoreElements();) {
				RuleInfo ri = (RuleInfo) e.nextElement();
				if (ri.engineGrammar != null) {
					recognizer.reco.undefine(ri.engineGrammar);
					// Clearing the engine name makes a later commitChanges define the rule again;
					// a RemoteException stops the loop, leaving the remaining rules as they were.
					ri.engineGrammar = null;
				}
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/*
	 * Matches the tokens of a guess against the rule and gives the tags on the matched path, or
	 * null when they do not match.
	 */
	public RuleParse parse(FinalRuleResult r, int nBest, String ruleName) throws GrammarException
	{
		if (ruleName == null)
			ruleName = nBest == 0 ? ((IBMRuleResult) r).ruleName : r.getRuleName(nBest);
		ResultToken[] tokens = nBest == 0 ? r.getBestTokens() : r.getAlternativeTokens(nBest);
		RuleInfo ri = (RuleInfo) rules.get(ruleName);
		if (ri == null || tokens == null)
			return null;
		String[] words = new String[tokens.length];
		for (int i = 0; i < tokens.length; i++)
			words[i] = tokens[i].getSpokenText();
		List tags = new ArrayList();
		// End(words.length) accepts only when every word is consumed, so "call home" does not
		// match <r> = call; with <r> = call {c} (home {h} | work {w});, the words [call, work]
		// give tags [c, w].
		if (!match(ri.rule, words, 0, tags, new End(words.length)))
			return null;
		return new RuleParse(ruleName, (String[]) tags.toArray(new String[tags.size()]));
	}

	// ---- the rules ----

	/* a sequence of one or more words */
	static class Token extends Rule {
		String[] words;
		Token(String[] words) { this.words = words; }
		public Rule copy() { return new Token(words); }
		public String toString() { return join(words); }
	}

	/* items in sequence, or alternatives */
	static class Group extends Rule {
		Vector items = new Vector();
		boolean alternatives;
		Group(boolean alternatives) { this.alternatives = alternatives; }
		public Rule copy() { Group g = new Group(alternatives); g.items = items; return g; }
		public String toString() {
			StringBuffer b = new StringBuffer("(");
			for (int i = 0; i < items.size(); i++)
				b.append(i > 0 ? (alternatives ? " | " : " ") : "").append(items.elementAt(i));
			return b.append(")").toString();
		}
	}

	/* [optional], item* or item+ */
	static class Count extends Rule {
		/**
		 * The rule counted: with many false this is [rule], matched once or not at all.
		 */
		Rule rule;
		/**
		 * The least count when many is set: 0 for rule* and 1 for rule+.
		 */
		int min;
		boolean many;
		Count(Rule rule, int min, boolean many) { this.rule = rule; this.min = min; this.many = many; }
		public Rule copy() { return new Count(rule, min, many); }
		public String toString() { return many ? rule + (min == 0 ? "*" : "+") : "[" + rule + "]"; }
	}

	/* <rule>, <grammar.rule>, <NULL> or <VOID> */
	static class Name extends Rule {
		String name;
		Name(String name) { this.name = name; }
		public Rule copy() { return new Name(name); }
		public String toString() { return "<" + name + ">"; }
	}

	/* item {tag} */
	static class Tag extends Rule {
		Rule rule;
		String tag;
		Tag(Rule rule, String tag) { this.rule = rule; this.tag = tag; }
		public Rule copy() { return new Tag(rule, tag); }
		public String toString() { return rule + " {" + tag + "}"; }
	}

	/**
	 * Joins with single spaces, so {"call", "home"} gives "call home".
	 */
	static String join(String[] words)
	{
		StringBuffer b = new StringBuffer();
		for (int i = 0; i < words.length; i++)
			b.append(i > 0 ? " " : "").append(words[i]);
		return b.toString();
	}

	/*
	 * The grammar that holds the rule a name refers to: this one, an imported one, or the one
	 * that qualifies the name. Only public rules of other grammars are found.
	 */
	IBMRuleGrammar owner(String ruleName) throws GrammarException
	{
		// A dot marks a name qualified by its grammar; the last dot splits it, as in "nav.go".
		int dot = ruleName.lastIndexOf('.');
		if (dot < 0) {
			// Rules of this grammar are found first, whether public or not.
			if (rules.get(ruleName) != null)
				return this;
			for (int i = 0; i < imports.size(); i++) {
				String imported = (String) imports.elementAt(i);
				// An import of that one rule or of the whole grammar (".*") is tried, and imports
				// are tried in the order they were read.
				if (imported.endsWith("." + ruleName) || imported.endsWith(".*")) {
					IBMRuleGrammar g = lookup(imported.substring(0, imported.lastIndexOf('.')), ruleName);
					if (g != null)
						return g;
				}
			}
		} else {
			IBMRuleGrammar g = lookup(ruleName.substring(0, dot), ruleName.substring(dot + 1));
			if (g != null)
				return g;
		}
		throw new GrammarException("Unknown rule <" + ruleName + "> in grammar " + name);
	}

	private IBMRuleGrammar lookup(String grammar, String ruleName)
	{
		IBMRuleGrammar g = grammar.equals(name) ? this : (IBMRuleGrammar) recognizer.grammarsByName.get(grammar);
		RuleInfo ri = g == null ? null : (RuleInfo) g.rules.get(ruleName);
		// Inside this grammar a rule is found whether public or not; in any other grammar it must
		// be public.
		return ri == null || (g != this && !ri.pub) ? null : g;
	}

	/* the rule of a name in the grammar that holds it */
	static Rule rule(IBMRuleGrammar owner, String ruleName)
	{
		// The qualifier is dropped, so "nav.go" is looked up as "go"; owner has already checked
		// that the rule exists.
		return ((RuleInfo) owner.rules.get(ruleName.substring(ruleName.lastIndexOf('.') + 1))).rule;
	}

	/*
	 * The engine's form of a rule: a regular expression over words each followed by a space.
	 */
	String regex(Rule r, Vector expanding) throws GrammarException
	{
		// Each word is quoted with its trailing space, so the Token {call, home} gives \Qcall
		// \E\Qhome \E and matches "call home ".
		if (r instanceof Token) {
			StringBuffer b = new StringBuffer();
			String[] words = ((Token) r).words;
			for (int i = 0; i < words.length; i++)
				b.append(Pattern.quote(words[i] + " "));
			return b.toString();
		}
		if (r instanceof Group) {
			Group g = (Group) r;
			StringBuffer b = new StringBuffer("(?:");
			for (int i = 0; i < g.items.size(); i++)
				b.append(i > 0 && g.alternatives ? "|" : "").append(regex((Rule) g.items.elementAt(i), expanding));
			return b.append(")").toString();
		}
		if (r instanceof Count) {
			Count c = (Count) r;
			// [x] becomes (?:x)?, x* becomes (?:x)* and x+ becomes (?:x)+.
			return "(?:" + regex(c.rule, expanding) + ")" + (!c.many ? "?" : c.min == 0 ? "*" : "+");
		}
		if (r instanceof Tag)
			return regex(((Tag) r).rule, expanding);
		String n = ((Name) r).name;
		if (n.equals("NULL"))
			return "";
		if (n.equals("VOID"))
			return "(?!)";
		IBMRuleGrammar g = owner(n);
		String qualified = g.name + "." + n.substring(n.lastIndexOf('.') + 1);
		// expanding holds the chain of rules being expanded, so <a> = go <a>; throws here instead
		// of recursing forever.
		if (expanding.contains(qualified))
			throw new GrammarException("Rule <" + qualified + "> refers to itself");
		expanding.addElement(qualified);
		String s = g.regex(rule(g, n), expanding);
		// Removing the name when done lets a rule appear more than once side by side, as in <b> =
		// <a> <a>;.
		expanding.removeElement(qualified);
		return s;
	}

	/* what follows a match: here, the end of the words */
	interface Next {
		/**
		 * Asked where a match stopped; a true answer means the rest of the rule and all the words
		 * matched from there.
		 */
		boolean at(int position) throws GrammarException;
	}

	static class End implements Next {
		int length;
		End(int length) { this.length = length; }
		public boolean at(int position) { return position == length; }
	}

	/*
	 * True when the rule matches words from position on and next accepts where it stops; tags
	 * holds the tags of the matched path.
	 */
	boolean match(final Rule r, final String[] words, final int position, final List tags, final Next next)
		throws GrammarException
	{
		// A token must fit into the remaining words and equal them ignoring case before the rest
		// is tried from after its last word.
		if (r instanceof Token) {
			String[] w = ((Token) r).words;
			if (position + w.length > words.length)
				return false;
			for (int i = 0; i < w.length; i++)
				if (!w[i].equalsIgnoreCase(words[position + i]))
					return false;
			return next.at(position + w.length);
		}
		if (r instanceof Group) {
			final Group g = (Group) r;
			if (g.alternatives) {
				// Alternatives are tried in order, each with the same next, so a failure later in
				// the rule moves on to the next alternative.
				for (int i = 0; i < g.items.size(); i++)
					if (match((Rule) g.items.elementAt(i), words, position, tags, next))
						return true;
				return false;
			}
			return sequence(g, 0, words, position, tags, next);
		}
		if (r instanceof Count) {
			final Count c = (Count) r;
			if (!c.many)
				return match(c.rule, words, position, tags, next) || next.at(position);
			Next more = new Next() {
				public boolean at(int p) throws GrammarException {
					// Each further repetition must consume at least one word; without p > position
					// a rule that can match nothing would repeat forever.
					return p > position && match(new Count(c.rule, 0, true), words, p, tags, next);
				}
			};
			// For "a+" on [a, a]: a matches at 0, more.at(1) matches a again at 1, more.at(2)
			// fails to find a third a, and the zero-count branch then checks End at 2, which is
			// true.
			return match(c.rule, words, position, tags, more) || (c.min == 0 && next.at(position));
		}
		if (r instanceof Tag) {
			final Tag t = (Tag) r;
			// The tag is added when its item has matched and is removed if the rest fails, so tags
			// ends up holding only the tags of the path that succeeded, in the order their items
			// end.
			return match(t.rule, words, position, tags, new Next() {
				public boolean at(int p) throws GrammarException {
					tags.add(t.tag);
					if (next.at(p))
						return true;
					tags.remove(tags.size() - 1);
					return false;
				}
			});
		}
		String n = ((Name) r).name;
		if (n.equals("NULL"))
			return next.at(position);
		if (n.equals("VOID"))
			return false;
		IBMRuleGrammar g = owner(n);
		// The rule is matched by the grammar that holds it, so names inside it resolve within that
		// grammar.
		return g.match(rule(g, n), words, position, tags, next);
	}

	private boolean sequence(final Group g, final int i, final String[] words, int position, final List tags,
		final Next next) throws GrammarException
	{
		// Past the last item, the rest of the rule decides; each item's continuation matches the
		// items after it.
		if (i == g.items.size())
			return next.at(position);
		return match((Rule) g.items.elementAt(i), words, position, tags, new Next() {
			public boolean at(int p) throws GrammarException {
				return sequence(g, i + 1, words, p, tags, next);
			}
		});
	}

	// ---- JSGF ----

	/*
	 * Reads "#JSGF V1.0;", "grammar name;", "import <name>;" and "[public] <rule> = expansion;".
	 */
	class Parser
	{
		Reader in;
		/**
		 * The current character, read one ahead; -1 at the end of the input.
		 */
		int c;
		/**
		 * Counted up by next each time it moves past a newline; used in SyntaxError messages.
		 */
		int line = 1;

		Parser(Reader in) throws IOException
		{
			// skip and peek use mark and reset, so a reader without mark support is wrapped in a
			// BufferedReader.
			this.in = in.markSupported() ? in : new BufferedReader(in);
			c = in.read();
		}

		void grammar() throws IOException, SyntaxError
		{
			skip();
			// A "#JSGF ..." header is skipped up to its semicolon without being checked.
			if (c == '#') {
				while (c != ';' && c >= 0)
					next();
				expect(';');
			}
			if (!word().equals("grammar"))
				throw error("grammar expected");
			// Sets the name of the enclosing grammar.
			name = word();
			expect(';');
			while (true) {
				skip();
				if (c < 0)
					return;
				boolean pub = false;
				if (c != '<') {
					String w = word();
					if (w.equals("import")) {
						imports.addElement(ruleName());
						expect(';');
						continue;
					}
					if (!w.equals("public"))
						throw error("unexpected '" + (w.equals("") ? String.valueOf((char) c) : w) + "'");
					pub = true;
				}
				RuleInfo ri = new RuleInfo(ruleName());
				ri.pub = pub;
				expect('=');
				ri.rule = alternatives();
				expect(';');
				// put has already replaced the first definition, but the parse stops here with an
				// error.
				if (rules.put(ri.name, ri) != null)
					throw error("rule <" + ri.name + "> defined twice");
				ruleNames.addElement(ri.name);
			}
		}

		Rule alternatives() throws IOException, SyntaxError
		{
			Group g = new Group(true);
			do {
				skip();
				// A weight such as /10/ is read past and ignored.
				if (c == '/') {		// a weight
					next();
					while (c != '/' && c >= 0)
						next();
					expect('/');
				}
				g.items.addElement(sequence());
				skip();
			} while (c == '|' && next());
			// A single alternative is returned without a Group around it.
			return g.items.size() == 1 ? (Rule) g.items.elementAt(0) : g;
		}

		Rule sequence() throws IOException, SyntaxError
		{
			Group g = new Group(false);
			while (true) {
				skip();
				// These characters end a sequence; they belong to the caller, which expects or
				// checks them.
				if (c < 0 || c == ';' || c == '|' || c == ')' || c == ']')
					break;
				g.items.addElement(item());
			}
			// An expansion with nothing in it, such as "[]" or "a | ;", is an error.
			if (g.items.size() == 0)
				throw error("empty expansion");
			return g.items.size() == 1 ? (Rule) g.items.elementAt(0) : g;
		}

		Rule item() throws IOException, SyntaxError
		{
			Rule r;
			if (c == '(') {
				next();
				r = alternatives();
				expect(')');
			} else if (c == '[') {
				next();
				r = new Count(alternatives(), 0, false);
				expect(']');
			} else if (c == '<') {
				r = new Name(ruleName());
			} else if (c == '"') {
				next();
				StringBuffer b = new StringBuffer();
				// A backslash adds the next character as it is; a newline or the end of input
				// inside quotes is an error.
				while (c != '"') {
					if (c < 0 || c == '\n')
						throw error("unterminated quoted token");
					if (c == '\\')
						next();
					b.append((char) c);
					next();
				}
				next();
				// A quoted token may hold several words: "good morning" becomes the Token {good,
				// morning}.
				r = new Token(b.toString().trim().split("\\s+"));
			} else {
				String w = word();
				if (w.equals(""))
					throw error("unexpected '" + (char) c + "'");
				r = new Token(new String[] { w });
			}
			while (true) {
				skip();
				// Suffixes stack from left to right: go+ {g} gives a Tag around a Count around the
				// Token.
				if (c == '*' || c == '+') {
					r = new Count(r, c == '*' ? 0 : 1, true);
					next();
				} else if (c == '{') {
					next();
					StringBuffer b = new StringBuffer();
					while (c != '}') {
						if (c < 0)
							throw error("unterminated tag");
						if (c == '\\')
							next();
						b.append((char) c);
						next();
					}
					next();
					r = new Tag(r, b.toString().trim());
				} else {
					return r;
				}
			}
		}

		String ruleName() throws IOException, SyntaxError
		{
			skip();
			expect('<');
			StringBuffer b = new StringBuffer();
			while (c != '>') {
				// Whitespace is not allowed inside the brackets; dots are kept, so <nav.go> gives
				// the qualified name "nav.go".
				if (c < 0 || Character.isWhitespace((char) c))
					throw error("bad rule name");
				b.append((char) c);
				next();
			}
			next();
			if (b.length() == 0)
				throw error("empty rule name");
			return b.toString();
		}

		/* a word, or "" before a special character or the end */
		String word() throws IOException
		{
			skip();
			StringBuffer b = new StringBuffer();
			// A word stops at whitespace or at any JSGF special character.
			while (c >= 0 && !Character.isWhitespace((char) c) && ";=|*+<>()[]{}/\"".indexOf(c) < 0) {
				b.append((char) c);
				next();
			}
			return b.toString();
		}

		void expect(int ch) throws IOException, SyntaxError
		{
			skip();
			if (c != ch)
				throw error("'" + (char) ch + "' expected");
			next();
		}

		/* skips white space and comments */
		void skip() throws IOException
		{
			while (true) {
				if (c >= 0 && Character.isWhitespace((char) c)) {
					next();
				} else if (c == '/') {
					// After a '/', one more character is read under a mark to tell a comment from
					// a weight.
					in.mark(1);
					int d = in.read();
					if (d == '/') {
						// The second '/' has already been read; everything up to the newline is
						// skipped.
						while (c != '\n' && c >= 0)
							next();
					} else if (d == '*') {
						next();
						while (c >= 0 && !(c == '*' && peek() == '/'))
							next();
						next();
						next();
					} else {
						// Not a comment: the extra read is undone, and c still holds '/', so the
						// weight can be parsed.
						in.reset();
						return;
					}
				} else {
					return;
				}
			}
		}

		private int peek() throws IOException
		{
			// Looks at the character after c without consuming it.
			in.mark(1);
			int d = in.read();
			in.reset();
			return d;
		}

		boolean next() throws IOException
		{
			if (c == '\n')
				line++;
			c = in.read();
			return true;
		}

		SyntaxError error(String message)
		{
			return new SyntaxError(message, line);
		}
	}
}
