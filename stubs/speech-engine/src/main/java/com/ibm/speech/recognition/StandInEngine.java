/*
 * Stand-in for the native speech recognition engine behind libibmreco.so, which cannot be had
 * here. The stand-in libibmreco.so (ibmreco.c beside this folder) forwards every native method of
 * RecoImpl to the static method of the same name here, the RecoImpl first for instance methods.
 *
 * It holds a small catalogue (an EN_US dictation task, an EN_UK task, one user with two
 * enrolments), takes each utterance as a line of text (from the file that the system property
 * com.ibm.speech.recognition.stub.input names, or from say()), and recognizes it while the
 * microphone and the decoder are on: against the enabled rule grammars first (each a regular
 * expression over the words, written by IBMRuleGrammar), then as dictation when "text" is enabled,
 * else as a reject. When audioHost names a socket, it reads the PCM sent there and reports its
 * level through volume().
 */
package com.ibm.speech.recognition;

import java.awt.EventQueue;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.speech.recognition.GrammarException;
import javax.speech.recognition.ResultToken;

/**
 * Every RecoImpl gets its own Session from initialize(), stored under a rising number kept in
 * cpp_this, and the other session natives look that Session up by the number. events() runs the
 * loop on the caller's thread. That loop checks for queued callbacks every 20 milliseconds, and
 * when none is waiting while the microphone and the decoder are on, it takes the next shared
 * utterance. Mic, decoder and focus changes wait up to ten seconds for that loop to start, then
 * call back at once or queue the call. Several natives have empty bodies or return fixed values.
 */
final class StandInEngine
{
  static final String INPUT_PROPERTY = "com.ibm.speech.recognition.stub.input";
  static final String DICTATION = "text";
  static final int WORD_MILLIS = 300;

  private static final LinkedBlockingDeque<String> utterances = new LinkedBlockingDeque<String>();
  private static final Map<Integer, Session> sessions = new ConcurrentHashMap<Integer, Session>();
  private static final AtomicInteger nextSession = new AtomicInteger(1);
  private static final long startMillis = System.currentTimeMillis();
  private static boolean inputRead = false;

  /** queues an utterance, as if it were spoken */
  static void say(String text)
  {
    utterances.add(text);
  }

  private static synchronized void readInput()
  {
    String file = System.getProperty(INPUT_PROPERTY);
    if (inputRead || file == null) return;
    inputRead = true;
    try {
      BufferedReader r = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
      for (String line; (line = r.readLine()) != null;)
        if (line.trim().length() > 0) say(line.trim());
      r.close();
    } catch (IOException e) {
      // the recognizer still allocates, and hears nothing
      System.err.println("cannot read utterances: " + e.getMessage());
    }
  }

  private static Session s(RecoImpl r)
  {
    return sessions.get(r.cpp_this);
  }

  // ---- natives of RecoImpl ----

  static String version() { return Version.version; }
  static void dbg(boolean flag) { }
  static void dbgFile(String fileName) { }

  static void initialize(RecoImpl r)
  {
    r.cpp_this = nextSession.getAndIncrement();
    sessions.put(r.cpp_this, new Session());
  }

  static boolean VV98(RecoImpl r) { return false; }
  static String VVbin(RecoImpl r) { return ""; }
  static int engineTimeMillis(RecoImpl r) { return (int) (System.currentTimeMillis() - startMillis); }
  static void audioSource(RecoImpl r, String source) { }
  static void saveAudio(RecoImpl r, boolean flag) { }
  static void discardSpeechData(RecoImpl r, int beginAt, int endAt) { }
  static void playWords(RecoImpl r, int[] tags) { }
  static void addToVocab(RecoImpl r, String vocab, String[] words) { }
  static void removeFromVocab(RecoImpl r, String vocab, String[] words) { }
  static void newContext(RecoImpl r, String[] grammars) { }
  static void train(RecoImpl r, String[] words) { }
  static void forceFinalize(RecoImpl r, boolean flush) { }

  static void connect(RecoImpl r, String user, String enroll, String task)
  {
    if (user != null) readInput();
  }

  static void events(RecoImpl r, Callbacks cb) { s(r).run(cb); }
  static void deallocate(RecoImpl r) { s(r).close(); }
  static void audioHost(RecoImpl r, String host) { s(r).openAudio(host); }

  static void micOn(RecoImpl r) { s(r).mic(true); }
  static void micOff(RecoImpl r) { s(r).mic(false); }
  static void decoderOn(RecoImpl r) { s(r).decoder(true); }
  static void decoderOff(RecoImpl r) { s(r).decoder(false); }
  static void requestFocus(RecoImpl r) { s(r).focus(true); }
  static void releaseFocus(RecoImpl r) { s(r).focus(false); }

  static String tempFile(RecoImpl r, String forUser)
  {
    try {
      File f = File.createTempFile("fsg-" + forUser + "-", "");
      f.deleteOnExit();
      return f.getPath();
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  /** the compiled form of a grammar is its regular expression, checked */
  static void compile(RecoImpl r, String source, String compiled)
  {
    try {
      String text = read(source);
      Pattern.compile(text);
      Writer w = new OutputStreamWriter(new FileOutputStream(compiled), "UTF-8");
      w.write(text);
      w.close();
    } catch (IOException e) {
      throw new RuntimeException(e);
    } catch (PatternSyntaxException e) {
      new File(compiled).delete();
    }
  }

  static void defineGrammar(RecoImpl r, String name, String compiled, boolean activate) throws GrammarException
  {
    try {
      s(r).define(name, Pattern.compile(read(compiled)), activate);
    } catch (IOException e) {
      throw new GrammarException("cannot define " + name + ": " + e.getMessage());
    } catch (PatternSyntaxException e) {
      throw new GrammarException("cannot define " + name + ": " + e.getDescription());
    }
  }

  static void defineVocab(RecoImpl r, String name, String[] words) throws GrammarException
  {
    StringBuilder b = new StringBuilder("(?:");
    for (int i = 0; i < words.length; i++)
      b.append(i > 0 ? "|" : "").append(Pattern.quote(words[i].toLowerCase() + " "));
    s(r).define(name, Pattern.compile(b.append(")").toString()), false);
  }

  static void undefine(RecoImpl r, String name) { s(r).undefine(name); }
  static void enable(RecoImpl r, String name) { s(r).enable(name, true); }
  static void disable(RecoImpl r, String name) { s(r).enable(name, false); }

  static void queryAlternates(RecoImpl r, int[] tags, ResultInfo ri, ResultToken[][] out)
  {
    IBMResultToken[] alternative = new IBMResultToken[tags.length];
    String[] words = s(r).lastWords;
    for (int i = 0; i < tags.length; i++)
      alternative[i] = new IBMResultToken(words != null && tags[i] - s(r).firstTag >= 0
          && tags[i] - s(r).firstTag < words.length ? words[tags[i] - s(r).firstTag].toUpperCase() : "ALT" + tags[i], tags[i]);
    out[0] = alternative;
    ri.numberGuesses = 1;
  }

  /** the other enabled rule grammars that match the last phrase */
  static void queryPhraseAlternatives(RecoImpl r, ResultInfo ri, String[] names, ResultToken[][] out)
  {
    Session s = s(r);
    int n = 0;
    if (s.lastWords != null)
      for (String name : s.matching(s.lastWords))
        if (!name.equals(s.lastRule) && n < ResultInfo.max) {
          names[n] = name;
          out[n++] = s.tokens(s.lastWords, 0);
        }
    ri.numberGuesses = n;
  }

  static DM[] getDM(RecoImpl r)
  {
    return new DM[] {
      new DM("period", ".", true, false, false, DM.DM_CASE_NONE),
      new DM("comma", ",", true, false, false, DM.DM_CASE_NONE),
      new DM("new-paragraph", "\n\n", true, true, true, DM.DM_CASE_NONE),
    };
  }

  static String[] queryVocabs(RecoImpl r) { return new String[] { DICTATION }; }

  static IBMEngineCentral.Default queryDefault(RecoImpl r)
  {
    IBMEngineCentral.Default d = new IBMEngineCentral.Default();
    d.userId = "u1";
    d.enrollId = "e1";
    d.task = "usdictation";
    return d;
  }

  static IBMEngineCentral.Task[] queryTasks(RecoImpl r)
  {
    return new IBMEngineCentral.Task[] {
      task("usdictation", "EN_US", "US English dictation", true),
      task("ukcommands", "EN_UK", "UK English commands", false),
    };
  }

  private static IBMEngineCentral.Task task(String task, String language, String description, boolean dictation)
  {
    IBMEngineCentral.Task t = new IBMEngineCentral.Task();
    t.task = task;
    t.language = language;
    t.description = description;
    t.dictation = dictation;
    return t;
  }

  static IBMEngineCentral.User[] queryUsers(RecoImpl r)
  {
    IBMEngineCentral.User u = new IBMEngineCentral.User();
    u.userId = "u1";
    u.user = "speaker";
    u.defaultTask = "usdictation";
    u.description = "the only speaker";
    return new IBMEngineCentral.User[] { u };
  }

  static IBMEngineCentral.EnrollId[] queryEnrollIds(RecoImpl r, String userId)
  {
    return new IBMEngineCentral.EnrollId[] { enroll("e1", "EN_US", "office"), enroll("e2", "EN_UK", "headset") };
  }

  private static IBMEngineCentral.EnrollId enroll(String id, String language, String description)
  {
    IBMEngineCentral.EnrollId e = new IBMEngineCentral.EnrollId();
    e.enrollId = id;
    e.language = language;
    e.description = description;
    return e;
  }

  private static String read(String file) throws IOException
  {
    byte[] b = new byte[(int) new File(file).length()];
    DataInputStream in = new DataInputStream(new FileInputStream(file));
    in.readFully(b);
    in.close();
    return new String(b, "UTF-8");
  }

  /** a callback of the engine */
  interface Call
  {
    void to(Callbacks cb) throws RemoteException;
  }

  /** one connection of a recognizer to the engine */
  static final class Session
  {
    volatile Callbacks cb;
    final CountDownLatch ready = new CountDownLatch(1);
    final LinkedBlockingQueue<Call> calls = new LinkedBlockingQueue<Call>();
    volatile boolean closed, micOn, decoderOn;
    final Map<String, Pattern> grammars = new LinkedHashMap<String, Pattern>();
    final Set<String> enabled = new LinkedHashSet<String>();
    String[] lastWords;
    String lastRule;
    int nextTag = 1, firstTag;
    Socket audio;
    /** the threads whose callback is under way, one entry a call */
    private final List<Thread> calling = new ArrayList<Thread>();

    /** the events loop: callbacks queued for this thread, then utterances while listening */
    void run(Callbacks cb)
    {
      this.cb = cb;
      ready.countDown();
      try {
        while (!closed) {
          Call c = calls.poll(20, TimeUnit.MILLISECONDS);
          if (c != null) {
            call(c);
          } else if (micOn && decoderOn && !closed) {
            String u = utterances.poll();
            if (u != null && closed) utterances.offerFirst(u);  // for the next session
            else if (u != null) recognize(u);
          }
        }
      } catch (InterruptedException e) {
        // the loop ends
      }
    }

    /**
     * No callback starts once closed, and those under way end first, as the recognizer lets go
     * of what they use when this returns; but not on a thread that one of them waits for: its own,
     * or the event-dispatch thread that the recognizer's callbacks run on.
     */
    void close()
    {
      synchronized (calling) {
        closed = true;
        while (!calling.isEmpty() && !calling.contains(Thread.currentThread()) && !EventQueue.isDispatchThread())
          try {
            calling.wait();
          } catch (InterruptedException e) {
            break;
          }
      }
      sendAudio(0);
      try {
        if (audio != null) audio.close();
      } catch (IOException e) {
        // closed anyway
      }
    }

    private void call(Call c)
    {
      synchronized (calling) {
        if (closed) return;
        calling.add(Thread.currentThread());
      }
      try {
        c.to(cb);
      } catch (RemoteException e) {
        e.printStackTrace();
      } finally {
        synchronized (calling) {
          calling.remove(Thread.currentThread());
          calling.notifyAll();
        }
      }
    }

    /**
     * A state callback runs at once on the caller's thread, but is queued to the events thread
     * when the recognizer is in another program, whose calls come in on RMI threads.
     */
    private void state(Call c)
    {
      try {
        ready.await(10, TimeUnit.SECONDS);
      } catch (InterruptedException e) {
        return;
      }
      if (cb instanceof IBMRecognizer) call(c);
      else calls.add(c);
    }

    void mic(final boolean on)
    {
      micOn = on;
      sendAudio(on ? 1 : 0);
      state(new Call() { public void to(Callbacks cb) throws RemoteException { cb.audio(on); } });
    }

    void decoder(final boolean on)
    {
      decoderOn = on;
      state(new Call() { public void to(Callbacks cb) throws RemoteException { cb.decoder(on); } });
    }

    void focus(final boolean on)
    {
      state(new Call() { public void to(Callbacks cb) throws RemoteException { cb.focus(on); } });
    }

    synchronized void define(String name, Pattern p, boolean activate)
    {
      grammars.put(name, p);
      if (activate) enabled.add(name);
    }

    synchronized void undefine(String name)
    {
      grammars.remove(name);
      enabled.remove(name);
    }

    synchronized void enable(String name, boolean on)
    {
      if (on) enabled.add(name);
      else enabled.remove(name);
    }

    /** the enabled rule grammars whose expression matches the words */
    synchronized List<String> matching(String[] words)
    {
      StringBuilder b = new StringBuilder();
      for (String w : words) b.append(w.toLowerCase()).append(' ');
      List<String> names = new ArrayList<String>();
      for (String name : enabled)
        if (grammars.containsKey(name) && grammars.get(name).matcher(b).matches()) names.add(name);
      return names;
    }

    IBMResultToken[] tokens(String[] words, int startTag)
    {
      IBMResultToken[] t = new IBMResultToken[words.length];
      int at = engineTimeMillis(null);
      for (int i = 0; i < words.length; i++)
        t[i] = new IBMResultToken(words[i], startTag == 0 ? -1 : startTag + i, 0, at + i * WORD_MILLIS, at + (i + 1) * WORD_MILLIS);
      return t;
    }

    private void recognize(String utterance)
    {
      final String[] words = utterance.trim().split("\\s+");
      List<String> rules = matching(words);
      String reject = null;
      synchronized (this) {
        // a reject goes to the first enabled rule grammar, else to the first defined one
        for (String name : grammars.keySet()) {
          if (name.equals(DICTATION)) continue;
          if (enabled.contains(name)) {
            reject = name;
            break;
          }
          if (reject == null) reject = name;
        }
      }
      firstTag = nextTag;
      nextTag += words.length;
      lastWords = words;
      call(new Call() { public void to(Callbacks cb) throws RemoteException { cb.speech(true); } });
      if (!rules.isEmpty()) {
        final String rule = rules.get(0);
        lastRule = rule;
        final IBMResultToken[] tokens = tokens(words, firstTag);
        call(new Call() { public void to(Callbacks cb) throws RemoteException {
          cb.firm(rule, tokens);
          cb.phrase(rule, true);
        } });
      } else if (enabled.contains(DICTATION)) {
        final IBMResultToken[] tokens = tokens(words, firstTag);
        call(new Call() { public void to(Callbacks cb) throws RemoteException {
          for (int i = 1; i <= words.length; i++) {
            cb.infirm(DICTATION, join(Arrays.copyOf(words, i)));
            cb.text(DICTATION);
          }
          cb.firm(DICTATION, tokens);
          cb.completed();
          cb.decoder(true);
        } });
      } else if (reject != null) {
        final String rule = reject;
        call(new Call() { public void to(Callbacks cb) throws RemoteException { cb.phrase(rule, false); } });
      }
      call(new Call() { public void to(Callbacks cb) throws RemoteException { cb.speech(false); } });
    }

    private static String join(String[] words)
    {
      StringBuilder b = new StringBuilder();
      for (String w : words) b.append(b.length() > 0 ? " " : "").append(w);
      return b.toString();
    }

    /** connects to the audio server that "wav;audjs.so;BASE;HOST:PORT@TIME" names */
    void openAudio(String host)
    {
      String[] f = host.split(";");
      String[] address = f[3].substring(0, f[3].indexOf('@')).split(":");
      try {
        audio = new Socket(address[0], Integer.parseInt(address[1]));
      } catch (IOException e) {
        throw new RuntimeException("cannot reach the audio server " + f[3], e);
      }
      Thread reader = new Thread("StandInEngine audio") {
        public void run() {
          try {
            DataInputStream in = new DataInputStream(audio.getInputStream());
            byte[] b = new byte[2205 * 2];
            while (true) {
              in.readFully(b);
              double sum = 0;
              for (int i = 0; i < b.length; i += 2) {
                int sample = (short) ((b[i] & 0xff) | (b[i + 1] << 8));
                sum += (double) sample * sample;
              }
              final int level = (int) Math.min(10, Math.round(Math.sqrt(sum / (b.length / 2)) / 3276.8));
              if (cb != null)
                calls.add(new Call() { public void to(Callbacks cb) throws RemoteException { cb.volume(level); } });
            }
          } catch (IOException e) {
            // the audio ends
          }
        }
      };
      reader.setDaemon(true);
      reader.start();
    }

    private void sendAudio(int command)
    {
      try {
        if (audio != null) {
          OutputStream out = audio.getOutputStream();
          out.write(command);
          out.flush();
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }
}
