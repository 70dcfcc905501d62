/*
 * Exercises IBMEngineCentral and IBMRecognizer: filtering of modes by locale, dictation support
 * and speaker profile; the order of allocation, focus, pause and deallocation events; failed
 * allocation when the engine cannot be reached; partial and final dictation results; and audio
 * levels from audio written through SDL or pushed by a JMF data source. Each recognizer test gets
 * events through Events and deallocates at the end.
 */
package com.ibm.speech.recognition;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.speech.util.SDL;
import java.awt.Dimension;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.Locale;
import javax.media.Buffer;
import javax.media.Time;
import javax.media.protocol.BufferTransferHandler;
import javax.media.protocol.ContentDescriptor;
import javax.media.protocol.PushBufferDataSource;
import javax.media.protocol.PushBufferStream;
import javax.speech.EngineList;
import javax.speech.EngineStateError;
import javax.speech.EngineEvent;
import javax.speech.recognition.*;
import org.junit.jupiter.api.Test;

class RecognizerTest {
	@Test
	void modesAreListedAndFilteredByLocaleAndSpeaker() {
		IBMEngineCentral central = new IBMEngineCentral();
		// A null description gives a null list, while an empty one matches both modes.
		assertNull(central.createEngineList(null));
		assertEquals(2, central.createEngineList(new RecognizerModeDesc()).size());

		EngineList us = central.createEngineList(new RecognizerModeDesc(Locale.US, null));
		assertEquals(1, us.size());
		RecognizerModeDesc mode = (RecognizerModeDesc) us.get(0);
		assertEquals("US English dictation", mode.getModeName());
		assertTrue(mode.isDictationGrammarSupported());
		assertEquals("speaker / office", mode.getSpeakerProfiles()[0].getId());

		EngineList english = central.createEngineList(new RecognizerModeDesc(new Locale("en"), null));
		// The language alone matches both the US and the UK mode.
		assertEquals(2, english.size());
		RecognizerModeDesc gb = (RecognizerModeDesc) central.createEngineList(new RecognizerModeDesc(Locale.UK, null)).get(0);
		assertEquals(Boolean.FALSE, gb.isDictationGrammarSupported());

		RecognizerModeDesc headset = new RecognizerModeDesc();
		// Only the UK mode has the "speaker" / "headset" profile.
		headset.addSpeakerProfile(new SpeakerProfile(null, "speaker", "headset"));
		EngineList withHeadset = central.createEngineList(headset);
		assertEquals(1, withHeadset.size());
		assertEquals(Locale.UK, ((RecognizerModeDesc) withHeadset.get(0)).getLocale());
		assertEquals(1, central.createEngineList(new RecognizerModeDesc(null, Boolean.TRUE)).size());
	}

	@Test
	void allocationMicrophoneAndFocusAreReported() throws Exception {
		Events events = new Events();
		Recognizer r = Events.recognizer(events);
		assertTrue(r.testEngineState(Recognizer.DEALLOCATED));
		r.allocate();
		assertEquals("engine " + EngineEvent.ENGINE_ALLOCATING_RESOURCES, events.next("engine"));
		assertEquals("engine " + EngineEvent.ENGINE_ALLOCATED, events.next("engine"));
		assertTrue(r.testEngineState(Recognizer.ALLOCATED | Recognizer.PAUSED | Recognizer.SUSPENDED | Recognizer.FOCUS_OFF));
		r.resume();
		assertEquals("engine " + EngineEvent.ENGINE_RESUMED, events.next("engine"));
		r.requestFocus();
		assertEquals("engine " + RecognizerEvent.FOCUS_GAINED, events.next("engine"));
		r.commitChanges();
		assertEquals("engine " + RecognizerEvent.CHANGES_COMMITTED, events.next("engine"));
		assertTrue(r.testEngineState(Recognizer.RESUMED | Recognizer.LISTENING | Recognizer.FOCUS_ON));
		r.pause();
		assertEquals("engine " + EngineEvent.ENGINE_PAUSED, events.next("engine"));
		r.releaseFocus();
		assertEquals("engine " + RecognizerEvent.FOCUS_LOST, events.next("engine"));
		r.deallocate();
		assertEquals("engine " + EngineEvent.ENGINE_DEALLOCATING_RESOURCES, events.next("engine"));
		assertEquals("engine " + EngineEvent.ENGINE_DEALLOCATED, events.next("engine"));
		assertTrue(r.testEngineState(Recognizer.DEALLOCATED));
	}

	@Test
	void anEngineThatCannotBeReachedLeavesTheRecognizerDeallocated() throws Exception {
		Events events = new Events();
		Recognizer r = Events.recognizer(events);
		// Port 0 gets a free port; closing the socket at once leaves nothing listening on it.
		ServerSocket closed = new ServerSocket(0);
		closed.close();
		System.setProperty("com.ibm.speech.recognition.host", "127.0.0.1:" + closed.getLocalPort());
		try {
			assertThrows(RuntimeException.class, r::allocate);
		} finally {
			// Clearing the property in finally lets the later allocate and other tests reach the
			// usual engine.
			System.clearProperty("com.ibm.speech.recognition.host");
		}
		assertTrue(r.testEngineState(Recognizer.DEALLOCATED));
		// A failed allocate leaves the recognizer deallocated, so asking it for a grammar throws
		// EngineStateError.
		assertThrows(EngineStateError.class, () -> r.getDictationGrammar(null));
		r.allocate();
		assertTrue(r.testEngineState(Recognizer.ALLOCATED));
		r.deallocate();
	}

	@Test
	void dictationGivesPartialFinalAndAlternativeTokens() throws Exception {
		Events events = new Events();
		Recognizer r = Events.recognizer(events);
		r.allocate();
		DictationGrammar d = r.getDictationGrammar(null);
		d.setEnabled(true);
		r.commitChanges();
		r.resume();
		StandInEngine.say("hello world period");
		// Three updated lines must arrive in order before the final result is read.
		assertEquals("updated hello", events.next("updated"));
		assertEquals("updated hello world", events.next("updated"));
		assertEquals("updated hello world period", events.next("updated"));
		FinalDictationResult result = (FinalDictationResult) events.result();
		assertEquals(Result.ACCEPTED, result.getResultState());
		assertSame(d, result.getGrammar());
		ResultToken[] tokens = result.getBestTokens();
		assertEquals(3, tokens.length);
		assertEquals("world", tokens[1].getWrittenText());
		assertEquals("period", tokens[2].getSpokenText());
		assertEquals(".", tokens[2].getWrittenText());
		// The spoken word "period" is written as "." and attaches to the previous token.
		assertEquals(ResultToken.ATTACH_PREVIOUS, tokens[2].getSpacingHint());
		assertTrue(tokens[0].getStartTime() < tokens[0].getEndTime());
		ResultToken[][] alternatives = result.getAlternativeTokens(tokens[0], tokens[1], 2);
		// Two alternatives are asked for the span from the first token to the second, and both
		// must come back.
		assertEquals(2, alternatives.length);
		assertEquals("hello", alternatives[0][0].getSpokenText());
		r.waitEngineState(Recognizer.LISTENING);
		r.deallocate();
	}

	/** 16-bit samples of a loud square wave */
	static byte[] tone(int samples) {
		byte[] b = new byte[samples * 2];
		for (int i = 0; i < samples; i++) {
			// The sign flips every 20 samples, and the amplitude is 20000.
			short v = (short) ((i / 20) % 2 == 0 ? 20000 : -20000);
			b[2 * i] = (byte) v;
			// Low byte first: 20000 is 0x4E20 and is stored as 0x20, 0x4E.
			b[2 * i + 1] = (byte) (v >> 8);
		}
		return b;
	}

	@Test
	void audioWrittenFromJavaGivesLevels() throws Exception {
		Events events = new Events();
		Recognizer r = Events.recognizer(events);
		SDL sdl = ((IBMRecognizer) r).getSDL();
		r.allocate();
		r.resume();
		// Gives the recognizer 200 ms after resume before audio is written.
		Thread.sleep(200);
		byte[] tone = tone(2205);
		for (int i = 0; i < 4; i++) sdl.write(tone, 0, 2205);
		events.next("level");
		// The peak level must be 0.6 within 1e-6.
		assertEquals(0.6f, events.level, 1e-6);
		r.deallocate();
	}

	/** a JMF source that pushes the tone while started */
	static class ToneSource extends PushBufferDataSource implements PushBufferStream {
		/**
		 * Set by the data source's consumer and read by the push thread, hence volatile.
		 */
		volatile BufferTransferHandler handler;
		volatile boolean started;

		public PushBufferStream[] getStreams() { return new PushBufferStream[] { this }; }
		public void setTransferHandler(BufferTransferHandler h) { handler = h; }
		public void read(Buffer buffer) {
			byte[] tone = tone(2205);
			byte[] data = new byte[2 * tone.length];
			// The tone is placed in the second half of a buffer twice its size, at offset 4410
			// with length 4410, so the consumer must honour the buffer's offset and length.
			System.arraycopy(tone, 0, data, tone.length, tone.length);
			buffer.setData(data);
			buffer.setOffset(tone.length);
			buffer.setLength(tone.length);
		}
		public void start() {
			started = true;
			new Thread() {
				public void run() {
					// Pushes at most 10 buffers, 20 ms apart, and stops early once stop clears
					// started.
					for (int i = 0; i < 10 && started; i++) {
						handler.transferData(ToneSource.this);
						try { Thread.sleep(20); } catch (InterruptedException e) { return; }
					}
				}
			}.start();
		}
		public void stop() { started = false; }
		public String getContentType() { return "raw"; }
		public void connect() { }
		public void disconnect() { }
		public Object[] getControls() { return new Object[0]; }
		public Object getControl(String type) { return null; }
		public Time getDuration() { return DURATION_UNKNOWN; }
		public javax.media.Format getFormat() { return null; }
		public ContentDescriptor getContentDescriptor() { return new ContentDescriptor(ContentDescriptor.RAW); }
		public long getContentLength() { return LENGTH_UNKNOWN; }
		public boolean endOfStream() { return false; }
	}

	@Test
	void audioPushedByAJmfSourceGivesLevels() throws Exception {
		Events events = new Events();
		Recognizer r = Events.recognizer(events);
		((IBMRecognizer) r).useDataSource(new ToneSource());
		r.allocate();
		r.resume();
		events.next("level");
		assertEquals(0.6f, events.level, 1e-6);
		r.deallocate();
	}
}
