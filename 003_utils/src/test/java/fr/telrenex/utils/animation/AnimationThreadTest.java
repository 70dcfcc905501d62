/*
 * Checks that each of three animation curves, driven through its callbacks, reports "start" first
 * and "end" last, lands exactly on its target value and emits a fixed number of frames. Recorder
 * gathers the callbacks, which run on the animation thread, and uses two latches to line up with
 * the test thread. check starts the thread, requests an animation, releases the start callback and
 * then waits for the end.
 */
package fr.telrenex.utils.animation;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;

class AnimationThreadTest {
	/**
	 * seen is a CopyOnWriteArrayList because the animation thread writes to it while the test
	 * thread reads it; returned is released by the test only after startAnimation has returned,
	 * and done is released by the end callback.
	 */
	static class Recorder {
		final List<Object> seen = new CopyOnWriteArrayList<Object>();
		final CountDownLatch returned = new CountDownLatch(1), done = new CountDownLatch(1);

		/** the animation starts only once startAnimation has returned to its caller */
		void start() {
			try {
				seen.add(returned.await(5, TimeUnit.SECONDS) ? "start" : "start before startAnimation returned");
			} catch (InterruptedException e) {
				seen.add("interrupted");
			}
		}
	}

	static void check(Recorder r, AnimationThread t, double from, double to) throws Exception {
		t.start();
		assertTrue(t.isDaemon());
		t.startAnimation(from, to, false, 0);
		// Released only now, so if the start callback ran inside startAnimation it would wait out
		// its 5 s and record the failure text instead of "start".
		r.returned.countDown();
		assertTrue(r.done.await(5, TimeUnit.SECONDS));
		assertEquals("start", r.seen.get(0));
		assertEquals("end", r.seen.get(r.seen.size() - 1));
		assertEquals(to, (Double) r.seen.get(r.seen.size() - 2), 0.0);
		// With the 100 passed to each constructor, the recorder expects 100 / FRAME_DELAY
		// transmitted values (integer division) plus the "start" and "end" entries.
		assertEquals(100 / AnimationThread.FRAME_DELAY + 2, r.seen.size());
		assertTrue(t.isAlive(), "the thread idles for the next request");
	}

	@Test
	void eachCurveEndsExactlyOnItsTarget() throws Exception {
		final Recorder linear = new Recorder(), exponential = new Recorder(), oscillate = new Recorder();
		check(linear, new LinearAnimationThread(100) {
			public void transmitAnimationValue(double v) { linear.seen.add(v); }
			public void notifyAnimationStart() { linear.start(); }
			public void notifyAnimationEnd() { linear.seen.add("end"); linear.done.countDown(); }
		}, 20, 0);
		// Index 1 is the first transmitted value, just after "start".
		assertEquals(16.0, (Double) linear.seen.get(1), 1e-9);
		check(exponential, new ExponentialAnimationThread(100) {
			public void transmitAnimationValue(double v) { exponential.seen.add(v); }
			public void notifyAnimationStart() { exponential.start(); }
			public void notifyAnimationEnd() { exponential.seen.add("end"); exponential.done.countDown(); }
		}, -10, 3);
		check(oscillate, new OscillateAnimationThread(100) {
			public void transmitAnimationValue(double v) { oscillate.seen.add(v); }
			public void notifyAnimationStart() { oscillate.start(); }
			public void notifyAnimationEnd() { oscillate.seen.add("end"); oscillate.done.countDown(); }
		}, 20, 0);
	}
}
