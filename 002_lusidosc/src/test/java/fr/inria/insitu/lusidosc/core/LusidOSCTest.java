/*
 * Exercises the LusidOSC classes over UDP on localhost. A Recorder client listens on a free port,
 * and a LusidOSCSender or LusidOSCMultiSender sends numbered frames, each carrying two lists of
 * objects. Recorder turns every callback into a line of text on a queue, and the tests read that
 * queue with a timeout. Two further tests work without a network: one builds compound objects from
 * dotted ids in the universe, and one checks the fields of a set message.
 */
package fr.inria.insitu.lusidosc.core;

import static org.junit.jupiter.api.Assertions.*;

import com.illposed.osc.OSCMessage;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.Vector;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;

class LusidOSCTest {

	/** An aggregator client that queues "kind id x y data" for each callback. */
	static class Recorder extends LusidOSCAggregatorClient {
		/**
		 * Callbacks run on the client's thread and the test reads on its own thread, so a blocking
		 * queue passes lines between them.
		 */
		final LinkedBlockingQueue<String> events = new LinkedBlockingQueue<String>();
		Recorder(int port) { super(port); }
		void put(String kind, LusidOSCObject o) {
			// The line has the form "kind id x y data", for example "added agg.a 10 -20 first";
			// the y received is the negation of the y sent.
			events.add(kind + " " + o.getUniqueID() + " " + o.getX() + " " + o.getY() + " " + o.getData());
		}
		public void addedObjectToUniverse(LusidOSCUniverseObject u, LusidOSCObject o) { put("added", o); }
		public void removedObjectFromUniverse(LusidOSCUniverseObject u, LusidOSCObject o) { put("removed", o); }
		public void updatedObject(LusidOSCUniverseObject u, LusidOSCObject o) { put("updated", o); }
		/**
		 * Gives null after five seconds with no event, so a missing callback fails the
		 * assertEquals that reads it.
		 */
		String next() throws InterruptedException { return events.poll(5, TimeUnit.SECONDS); }
	}

	static int freePort() throws Exception {
		// Same pattern as the RMI test: a socket on port 0 finds a free UDP port, and closing it
		// frees that port for the client.
		DatagramSocket s = new DatagramSocket(0);
		int port = s.getLocalPort();
		s.close();
		return port;
	}

	static Vector<LusidOSCObject> list(LusidOSCObject... objects) {
		return new Vector<LusidOSCObject>(Arrays.asList(objects));
	}

	static LusidOSCObject obj(String id, int x, int y, String data) {
		// Only id, x, y and data vary; the other numbers are zero and the encoding is text/plain.
		return new LusidOSCObject(id, x, y, 0, 0f, 0f, 0f, "text/plain", data, 0);
	}

	@Test
	void senderBundleIsAddedUpdatedAndRemovedByAggregator() throws Exception {
		int port = freePort();
		Recorder client = new Recorder(port);
		LusidOSCSender sender = new LusidOSCSender(InetAddress.getByName("127.0.0.1"), port);
		try {
			LusidOSCObject a = obj("agg.a", 10, 20, "first");
			sender.sendLusidOSCData(1, list(a), list(a));
			// A y of 20 arrives as -20, matching the y negation checked in the set message test.
			assertEquals("added agg.a 10 -20 first", client.next());
			// The client's lookup and the universe's leaf lookup return the same object.
			assertSame(client.getLusidObject("agg.a"), client.getUniverse().getLeafLusidObject("agg.a"));
			sender.sendLusidOSCData(2, list(obj("agg.a", 15, 25, "moved")), list(a));
			assertEquals("updated agg.a 15 -25 moved", client.next());
			// An empty frame removes agg.a, and the removal reports the last values received (15,
			// -25, moved).
			sender.sendLusidOSCData(3, list(), list());
			assertEquals("removed agg.a 15 -25 moved", client.next());
			assertNull(client.getUniverse().getLeafLusidObject("agg.a"));
			Recorder second = new Recorder(port);
			// A second client on a port the first already holds reports that it is not connected.
			assertFalse(second.isConnected());
			second.dispose();
		} finally {
			sender.dispose();
			client.dispose();
		}
	}

	@Test
	void staleFrameIsIgnored() throws Exception {
		int port = freePort();
		Recorder client = new Recorder(port);
		LusidOSCSender sender = new LusidOSCSender(InetAddress.getByName("127.0.0.1"), port);
		try {
			LusidOSCObject b = obj("stale.b", 1, 1, "x");
			sender.sendLusidOSCData(10, list(b), list(b));
			assertEquals("added stale.b 1 -1 x", client.next());
			// Frame 9 is older than frame 10, so it causes no event; the next line read comes from
			// frame 11.
			sender.sendLusidOSCData(9, list(obj("stale.b", 2, 2, "old")), list());
			sender.sendLusidOSCData(11, list(obj("stale.b", 3, 3, "new")), list(b));
			assertEquals("updated stale.b 3 -3 new", client.next());
			sender.sendLusidOSCData(12, list(), list());
			assertEquals("removed stale.b 3 -3 new", client.next());
		} finally {
			sender.dispose();
			client.dispose();
		}
	}

	@Test
	void multiSenderReachesItsClient() throws Exception {
		int port = freePort();
		Recorder client = new Recorder(port);
		LinkedList<InetAddress> hosts = new LinkedList<InetAddress>();
		hosts.add(InetAddress.getByName("127.0.0.1"));
		LinkedList<Integer> ports = new LinkedList<Integer>();
		ports.add(port);
		LusidOSCMultiSender sender = new LusidOSCMultiSender(hosts, ports);
		try {
			LusidOSCObject c = obj("multi.c", 4, 5, "m");
			sender.sendLusidOSCData(1, list(c), list(c));
			assertEquals("added multi.c 4 -5 m", client.next());
			sender.sendLusidOSCData(2, list(), list());
			assertEquals("removed multi.c 4 -5 m", client.next());
		} finally {
			sender.dispose();
			client.dispose();
		}
	}

	@Test
	void compoundsGroupByDottedIdsAndFoldAwayWhenEmpty() {
		// Every object added here is removed again before the test ends, and isEmpty checks that.
		LusidOSCUniverseObject universe = LusidOSCUniverseObject.getInstance();
		String[] ids = { "ipod1.sens.touch.f1", "ipod1.sens.touch.f2", "ipod1.sens.acc.a1",
				"ipod1.pos.capteur1", "table1.object1", "table1.object2", "table1.pouet" };
		LusidOSCObject[] objects = new LusidOSCObject[ids.length];
		for (int i = 0; i < ids.length; i++) {
			objects[i] = new LusidOSCObject(ids[i]);
			assertTrue(universe.addObject(objects[i]));
		}
		LusidOSCObject f1 = universe.getLeafLusidObject("ipod1.sens.touch.f1");
		assertSame(objects[0], f1);
		// Each dotted prefix becomes a compound parent: ipod1.sens.touch, then ipod1.sens, then
		// ipod1, whose parent is the universe.
		assertEquals("ipod1.sens.touch", f1.getParent().getUniqueID());
		assertEquals("ipod1.sens", f1.getParent().getParent().getUniqueID());
		assertEquals("ipod1", f1.getParent().getParent().getParent().getUniqueID());
		assertSame(universe, f1.getParent().getParent().getParent().getParent());
		// There are 7 messages, one for each leaf, and none for the compounds.
		assertEquals(7, universe.getSetMessage().length);

		LusidOSCCompoundObject table = objects[4].getParent();
		universe.remove(objects[4]);
		universe.remove(objects[5]);
		assertNull(universe.getLeafLusidObject("table1.object1"));
		assertSame(table, objects[6].getParent());
		universe.remove(objects[6]);
		// Removing the last child, table1.pouet, detaches the compound table1 from the universe.
		assertNull(table.getParent());
		for (int i = 0; i < 4; i++) universe.remove(objects[i]);
		assertTrue(universe.isEmpty());

		// a parent id then a child id: both stay reachable
		LusidOSCObject parent = new LusidOSCObject("pad1");
		LusidOSCObject child = new LusidOSCObject("pad1.x");
		universe.addObject(parent);
		universe.addObject(child);
		// The child is found by its full id even though pad1 is itself an object.
		assertSame(child, universe.getLeafLusidObject("pad1.x"));
		assertFalse(universe.isEmpty());
		universe.remove(child);
		universe.remove(parent);
	}

	@Test
	void setMessageNegatesYAndNormalisesRotations() {
		LusidOSCObject o = new LusidOSCObject("r", 1, 2, 3, -1f, 7f, 0f, "enc", "data", 0);
		OSCMessage[] messages = o.getSetMessage();
		assertEquals(1, messages.length);
		assertEquals("/lusid/1.0", messages[0].getAddress());
		Object[] args = messages[0].getArguments();
		assertEquals(Arrays.asList("set", "r", 1, -2, 3), Arrays.asList(args).subList(0, 5));
		// The rotations are wrapped by 2π: -1 becomes 5.2831855, 7 becomes 0.7168145, and 0 stays
		// 0.
		assertEquals(5.2831855f, (Float) args[5], 1e-5);
		assertEquals(0.7168145f, (Float) args[6], 1e-5);
		assertEquals(0f, (Float) args[7], 1e-6);
		assertEquals(Arrays.asList("enc", "data"), Arrays.asList(args).subList(8, 10));
		assertEquals(5.2831855f, o.getRotX(), 1e-5);
		// The getter returns the wrapped value, while getLastRotX keeps the -1 that was given.
		assertEquals(-1f, o.getLastRotX(), 1e-6);
	}
}
