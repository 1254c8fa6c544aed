/*
 * Exercises the Device and Device_4 operations against a StandInDevice servant reached through
 * CORBA references. Two ORBs are created once for all tests. Before each test, a new servant is
 * activated in the server ORB, and its IOR is narrowed in the client ORB to both interfaces, so
 * both references reach the same servant. The tests write through one interface and read through
 * the other, check newest-first ordering of histories and the black box, and check how unknown
 * names fail. The last test narrows in the server ORB itself to take the collocated path.
 */
package fr.bridavo.Tango;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * Each job through the project's own stubs: the stand-in device served by one ORB, the caller in a
 * second ORB, so every call takes the stubs' remote path; the last test takes their local path.
 */
class DeviceStubTest {
	/**
	 * Servants are activated in server while references are made in client, so calls from client
	 * references are not collocated and go through marshalling.
	 */
	static ORB server, client;
	Device device;
	Device_4 device4;
	/**
	 * The client name "tester" is what appears in black box entries such as "read_attributes_4
	 * from tester".
	 */
	final ClntIdent ident = new ClntIdent("tester");

	@BeforeAll
	static void orbs() {
		server = ORB.init(new String[0], null);
		client = ORB.init(new String[0], null);
	}

	@AfterAll
	static void shutdown() {
		client.shutdown(true);
		server.shutdown(true);
	}

	@BeforeEach
	void reach() throws Exception {
		// A new servant per test means states, histories and the black box start empty each time;
		// earlier servants stay activated in the root POA until shutdown.
		String ior = StandInDevice.serve(server, new StandInDevice("test/device/1"));
		device = DeviceHelper.narrow(client.string_to_object(ior));
		// Both references come from the same IOR, so a write through device4 is seen by a read
		// through device.
		device4 = Device_4Helper.narrow(client.string_to_object(ior));
	}

	/**
	 * Builds the Any in the client ORB and fills it with a double, because the servant reads every
	 * written value with extract_double.
	 */
	Any any(double value) {
		Any any = client.create_any();
		any.insert_double(value);
		return any;
	}

	/**
	 * extract_double throws BAD_OPERATION if an Any does not hold a double, so a wrong result type
	 * fails the test here.
	 */
	static double[] doubles(Any... values) {
		return Arrays.stream(values).mapToDouble(Any::extract_double).toArray();
	}

	/**
	 * The order of names fixes the order of results: index 0 is position, index 1 is speed.
	 */
	static final String[] BOTH = {"position", "speed"};

	@Test
	void reachesTheDeviceThroughTheRemotePath() throws DevFailed {
		// narrow returned the client stub classes, and since the IOR was resolved in the other
		// ORB, _is_local reports false.
		assertTrue(device instanceof _DeviceStub);
		assertTrue(device4 instanceof _Device_4Stub);
		assertFalse(((_DeviceStub) device)._is_local());
		assertFalse(((_Device_4Stub) device4)._is_local());
		device.ping();
		device4.ping();
	}

	@Test
	void readsIdentityAndState() {
		for (Device d : new Device[] {device, device4}) {
			assertEquals("test/device/1", d.name());
			assertEquals("Stand-in device serving position and speed", d.description());
			assertEquals("admin/test/device/1", d.adm_name());
			assertSame(DevState.ON, d.state());
			assertEquals("The device is in ON state.", d.status());
		}
	}

	@Test
	void readsDeviceInfo() throws DevFailed {
		assertEquals("StandInDevice/test/device/1", device.info().server_id);
		assertEquals("StandInDevice", device4.info().dev_class);
		assertEquals("localhost", device4.info_3().server_host);
	}

	@Test
	void blackBoxListsTheLastCallsNewestFirst() throws DevFailed {
		device.ping();
		device4.read_attributes_4(BOTH, DevSource.DEV, ident);
		// The log holds ping, then "read_attributes_4 from tester", then this black_box call
		// itself, which is logged before it answers. Taking the newest 2 gives the call itself and
		// the read. The second call adds another black_box entry, and asking for 10 returns all 4
		// entries in reverse order.
		assertArrayEquals(new String[] {"black_box", "read_attributes_4 from tester"}, device.black_box(2));
		assertArrayEquals(new String[] {"black_box", "black_box", "read_attributes_4 from tester", "ping"},
			device4.black_box(10));
	}

	@Test
	void queriesCommands() throws DevFailed {
		// Both interfaces list the three commands in the same fixed order.
		for (DevCmdInfo[] list : new DevCmdInfo[][] {device.command_list_query(), device4.command_list_query()})
			assertArrayEquals(new String[] {"On", "Off", "Echo"}, Arrays.stream(list).map(c -> c.cmd_name).toArray());
		assertArrayEquals(new String[] {"On", "Off", "Echo"},
			Arrays.stream(device4.command_list_query_2()).map(c -> c.cmd_name).toArray());
		assertEquals("any", device.command_query("Echo").out_type);
		assertEquals("void", device4.command_query("Off").in_type);
		assertEquals("Echo", device4.command_query_2("Echo").cmd_name);
	}

	@Test
	void runsCommands() throws DevFailed {
		// Off takes an empty Any and turns the state to OFF. On, sent through command_inout_2,
		// turns it back to ON.
		device.command_inout("Off", client.create_any());
		assertSame(DevState.OFF, device.state());
		device4.command_inout_2("On", client.create_any(), DevSource.DEV);
		assertSame(DevState.ON, device4.state());
		assertEquals(2.5, device4.command_inout("Echo", any(2.5)).extract_double());
		// any(7) widens the int to 7.0. The CACHE source does not change what Echo returns.
		assertEquals(7.0, device4.command_inout_4("Echo", any(7), DevSource.CACHE, ident).extract_double());
		// black_box(2) gives [black_box, "command_inout_4 from tester"], so the command is at
		// index 1.
		assertEquals("command_inout_4 from tester", device4.black_box(2)[1]);
	}

	@Test
	void keepsCommandHistoryNewestFirst() throws DevFailed {
		for (double value : new double[] {1, 2, 3})
			device4.command_inout("Echo", any(value));
		// After echoing 1, 2 and 3, the newest 2 entries are 3 then 2. Asking for 5 below yields
		// only the 3 that exist.
		DevCmdHistory[] history = device4.command_inout_history_2("Echo", 2);
		assertArrayEquals(new double[] {3, 2}, doubles(history[0].value, history[1].value));
		DevCmdHistory_4 history4 = device4.command_inout_history_4("Echo", 5);
		assertEquals("Echo", history4.cmd_name);
		assertEquals(3, history4.history.length);
	}

	@Test
	void readsAttributes() throws DevFailed {
		// The attributes are written through device4 and read back through device and through each
		// read version, which all return the same stored values.
		device4.write_attributes(new AttributeValue[] {new AttributeValue("position", any(1.5)), new AttributeValue("speed", any(4))});
		AttributeValue[] plain = device.read_attributes(BOTH);
		assertEquals("speed", plain[1].name);
		assertArrayEquals(new double[] {1.5, 4}, doubles(plain[0].value, plain[1].value));
		plain = device4.read_attributes(BOTH);
		assertArrayEquals(new double[] {1.5, 4}, doubles(plain[0].value, plain[1].value));
		plain = device4.read_attributes_2(BOTH, DevSource.CACHE);
		assertArrayEquals(new double[] {1.5, 4}, doubles(plain[0].value, plain[1].value));
		AttributeValue_3[] values3 = device4.read_attributes_3(BOTH, DevSource.DEV);
		assertArrayEquals(new double[] {1.5, 4}, doubles(values3[0].value, values3[1].value));
		AttributeValue_4[] values4 = device4.read_attributes_4(BOTH, DevSource.DEV, ident);
		assertArrayEquals(new double[] {1.5, 4}, doubles(values4[0].value, values4[1].value));
	}

	@Test
	void writesAttributes() throws DevFailed, MultiDevFailed {
		device.write_attributes(new AttributeValue[] {new AttributeValue("position", any(1)), new AttributeValue("speed", any(2))});
		assertArrayEquals(new double[] {1, 2}, readBoth());
		device4.write_attributes_3(new AttributeValue[] {new AttributeValue("position", any(3)), new AttributeValue("speed", any(4))});
		assertArrayEquals(new double[] {3, 4}, readBoth());
		device4.write_attributes_4(new AttributeValue_4[] {new AttributeValue_4("position", any(5)), new AttributeValue_4("speed", any(6))}, ident);
		assertArrayEquals(new double[] {5, 6}, readBoth());
	}

	double[] readBoth() throws DevFailed {
		AttributeValue[] values = device.read_attributes(BOTH);
		return doubles(values[0].value, values[1].value);
	}

	@Test
	void writesThenReadsAttributes() throws DevFailed, MultiDevFailed {
		// The results follow the order sent: speed=8 then position=9. readBoth uses the order of
		// BOTH, giving 9 then 8.
		AttributeValue_4[] values = device4.write_read_attributes_4(
			new AttributeValue_4[] {new AttributeValue_4("speed", any(8)), new AttributeValue_4("position", any(9))}, ident);
		assertEquals("position", values[1].name);
		assertArrayEquals(new double[] {8, 9}, doubles(values[0].value, values[1].value));
		assertArrayEquals(new double[] {9, 8}, readBoth());
	}

	@Test
	void getsAndSetsAttributeConfig() throws DevFailed {
		// Each set overwrites label and unit, and each version's get reads back the latest set,
		// whatever version wrote it.
		device.set_attribute_config(new AttributeConfig[] {new AttributeConfig("position", "X", "m"), new AttributeConfig("speed", "V", "m/s")});
		AttributeConfig[] config = device.get_attribute_config(BOTH);
		assertEquals("X m V m/s", String.join(" ", config[0].label, config[0].unit, config[1].label, config[1].unit));
		device4.set_attribute_config(new AttributeConfig[] {new AttributeConfig("position", "Y", "cm"), new AttributeConfig("speed", "W", "cm/s")});
		config = device4.get_attribute_config(BOTH);
		assertEquals("Y cm W cm/s", String.join(" ", config[0].label, config[0].unit, config[1].label, config[1].unit));
		device4.set_attribute_config_3(new AttributeConfig_3[] {new AttributeConfig_3("position", "P", "mm"), new AttributeConfig_3("speed", "S", "mm/s")});
		AttributeConfig_2[] config2 = device4.get_attribute_config_2(BOTH);
		assertEquals("P mm S mm/s", String.join(" ", config2[0].label, config2[0].unit, config2[1].label, config2[1].unit));
		device4.set_attribute_config_4(new AttributeConfig_3[] {new AttributeConfig_3("position", "Q", "in"), new AttributeConfig_3("speed", "R", "in/s")}, ident);
		AttributeConfig_3[] config3 = device4.get_attribute_config_3(BOTH);
		assertEquals("Q in R in/s", String.join(" ", config3[0].label, config3[0].unit, config3[1].label, config3[1].unit));
		// black_box(3) gives [black_box, get_attribute_config_3, "set_attribute_config_4 from
		// tester"], so the set is at index 2.
		assertEquals("set_attribute_config_4 from tester", device4.black_box(3)[2]);
	}

	@Test
	void keepsAttributeHistoryNewestFirst() throws DevFailed {
		for (double value : new double[] {1, 2, 3})
			device.write_attributes(new AttributeValue[] {new AttributeValue("speed", any(value))});
		// Three writes store 1, 2 and 3. With n=2 the result is 3, 2; n=5 is capped at the 3
		// stored; n=1 gives only 3.
		DevAttrHistory[] history = device4.read_attribute_history_2("speed", 2);
		assertArrayEquals(new double[] {3, 2}, doubles(history[0].value.value, history[1].value.value));
		DevAttrHistory_3[] history3 = device4.read_attribute_history_3("speed", 5);
		assertArrayEquals(new double[] {3, 2, 1}, doubles(history3[0].value.value, history3[1].value.value, history3[2].value.value));
		DevAttrHistory_4 history4 = device4.read_attribute_history_4("speed", 1);
		assertEquals("speed", history4.name);
		assertArrayEquals(new double[] {3}, doubles(history4.values[0].value));
	}

	@Test
	void unknownNamesFailWithDevFailed() {
		// One unknown name fails the whole read, and errors[0] carries the message naming it.
		assertEquals("Unknown attribute: altitude",
			assertThrows(DevFailed.class, () -> device.read_attributes(new String[] {"position", "altitude"})).errors[0]);
		assertEquals("Unknown attribute: altitude",
			assertThrows(DevFailed.class, () -> device4.read_attribute_history_4("altitude", 1)).errors[0]);
		assertEquals("Unknown command: Jump",
			assertThrows(DevFailed.class, () -> device.command_inout("Jump", client.create_any())).errors[0]);
		assertEquals("Unknown command: Jump",
			assertThrows(DevFailed.class, () -> device4.command_query_2("Jump")).errors[0]);
	}

	@Test
	void multiAttributeWritesNameTheUnknownOnesAndWriteTheKnown() throws DevFailed {
		// Trace: the first write stores position=1 and fails on altitude. The second fails on
		// altitude but stores speed=2. The third stores position=3 and fails on altitude before
		// any values are returned.
		MultiDevFailed[] failures = {
			assertThrows(MultiDevFailed.class, () -> device4.write_attributes_3(
				new AttributeValue[] {new AttributeValue("position", any(1)), new AttributeValue("altitude", any(1))})),
			assertThrows(MultiDevFailed.class, () -> device4.write_attributes_4(
				new AttributeValue_4[] {new AttributeValue_4("altitude", any(2)), new AttributeValue_4("speed", any(2))}, ident)),
			assertThrows(MultiDevFailed.class, () -> device4.write_read_attributes_4(
				new AttributeValue_4[] {new AttributeValue_4("position", any(3)), new AttributeValue_4("altitude", any(3))}, ident))};
		for (MultiDevFailed failure : failures) {
			// Each failure names only altitude, since the other name in each call was written.
			assertEquals(1, failure.errors.length);
			assertEquals("altitude", failure.errors[0].name);
			assertEquals("Unknown attribute: altitude", failure.errors[0].errors[0]);
		}
		// The final position 3 comes from the third call and speed 2 from the second, which shows
		// the known names were written despite the failures.
		assertArrayEquals(new double[] {3, 2}, readBoth());
	}

	@Test
	void localPathCallsTheServantDirectly() throws Exception {
		// Keeping one exception instance lets assertSame prove that the local path hands back the
		// very object thrown, not a marshalled copy.
		DevFailed failure = new DevFailed(new String[] {"local failure"});
		StandInDevice servant = new StandInDevice("test/local/1") {
			@Override
			public Any command_inout(String cmd_name, Any send_data) throws DevFailed { throw failure; }
		};
		// The reference is resolved in the ORB that activated the servant, so the stubs are
		// collocated and _is_local reports true.
		org.omg.CORBA.Object reference = server.string_to_object(StandInDevice.serve(server, servant));
		Device local = DeviceHelper.narrow(reference);
		Device_4 local4 = Device_4Helper.narrow(reference);
		assertTrue(((_DeviceStub) local)._is_local());
		assertTrue(((_Device_4Stub) local4)._is_local());
		assertEquals("test/local/1", local.name());
		// The value is created in the server ORB, since this path never touches the client ORB.
		Any value = server.create_any();
		value.insert_double(6.5);
		local4.write_attributes_4(new AttributeValue_4[] {new AttributeValue_4("speed", value)}, ident);
		assertEquals(6.5, local4.read_attributes_4(new String[] {"speed"}, DevSource.DEV, ident)[0].value.extract_double());
		// The overridden command_inout is reached through both the Device and the Device_4
		// reference.
		assertSame(failure, assertThrows(DevFailed.class, () -> local.command_inout("On", value)));
		assertSame(failure, assertThrows(DevFailed.class, () -> local4.command_inout("On", value)));
	}
}
