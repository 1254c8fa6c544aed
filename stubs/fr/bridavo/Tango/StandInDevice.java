/*
 * Stand-in for a real device server, which is another program and is not rebuilt here. It serves
 * one device from memory: the attributes position and speed, the commands On, Off and Echo, their
 * histories and a black box of the calls made to it, all computed from what callers sent.
 * Run: StandInDevice <device name> <file to write its IOR to>
 */
package fr.bridavo.Tango;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.IntFunction;
import java.util.stream.Collectors;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

public class StandInDevice extends Device_4POA {
	/** One attribute: its configuration, its current value and every value stored in it. */
	private static class Attribute {
		String label, unit;
		double value;
		final List<Double> history = new ArrayList<>();
		Attribute(String label, String unit) { this.label = label; this.unit = unit; }
	}

	/** Each command's name, argument type and result type. */
	private static final String[][] COMMANDS = {{"On", "void", "void"}, {"Off", "void", "void"}, {"Echo", "any", "any"}};

	private final String name;
	private DevState state = DevState.ON;
	private final Map<String, Attribute> attributes = new LinkedHashMap<>();
	private final Map<String, List<Any>> results = new LinkedHashMap<>();
	private final List<String> calls = new ArrayList<>();

	public StandInDevice(String name) {
		this.name = name;
		attributes.put("position", new Attribute("Position", "mm"));
		attributes.put("speed", new Attribute("Speed", "mm/s"));
		for (String[] command : COMMANDS)
			results.put(command[0], new ArrayList<>());
	}

	public static void main(String[] args) throws Exception {
		ORB orb = ORB.init(args, null);
		Files.writeString(Path.of(args[1]), serve(orb, new StandInDevice(args[0])));
		orb.run();
	}

	/** Activates the device in the ORB's root POA and returns its IOR. */
	public static String serve(ORB orb, StandInDevice device) throws Exception {
		POA poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
		poa.the_POAManager().activate();
		return orb.object_to_string(poa.servant_to_reference(device));
	}

	private void called(String operation) { calls.add(operation); }

	private void called(String operation, ClntIdent ident) { calls.add(operation + " from " + ident.name); }

	private static DevFailed failed(String message) { return new DevFailed(new String[] {message}); }

	/** The last n entries of a list, newest first. */
	private static <T> List<T> newest(List<T> list, int n) {
		List<T> last = new ArrayList<>(list.subList(Math.max(0, list.size() - n), list.size()));
		Collections.reverse(last);
		return last;
	}

	private Any any(double value) {
		Any any = _orb().create_any();
		any.insert_double(value);
		return any;
	}

	private Attribute attribute(String name) throws DevFailed {
		Attribute attribute = attributes.get(name);
		if (attribute == null) throw failed("Unknown attribute: " + name);
		return attribute;
	}

	private <T> T[] each(String[] names, IntFunction<T[]> array, BiFunction<String, Attribute, T> answer) throws DevFailed {
		T[] answers = array.apply(names.length);
		for (int i = 0; i < names.length; i++)
			answers[i] = answer.apply(names[i], attribute(names[i]));
		return answers;
	}

	private AttributeValue[] values(String[] names) throws DevFailed {
		return each(names, AttributeValue[]::new, (n, a) -> new AttributeValue(n, any(a.value)));
	}

	private AttributeValue_4[] values4(String[] names) throws DevFailed {
		return each(names, AttributeValue_4[]::new, (n, a) -> new AttributeValue_4(n, any(a.value)));
	}

	private void write(String name, Any value) throws DevFailed {
		Attribute attribute = attribute(name);
		attribute.value = value.extract_double();
		attribute.history.add(attribute.value);
	}

	/** Writes every known attribute; the unknown ones come back together. */
	private void writeEach(int count, IntFunction<String> names, IntFunction<Any> values) throws MultiDevFailed {
		List<NamedDevFailed> errors = new ArrayList<>();
		for (int i = 0; i < count; i++) {
			try { write(names.apply(i), values.apply(i)); }
			catch (DevFailed e) { errors.add(new NamedDevFailed(names.apply(i), e.errors)); }
		}
		if (!errors.isEmpty()) throw new MultiDevFailed(errors.toArray(new NamedDevFailed[0]));
	}

	private void configure(String name, String label, String unit) throws DevFailed {
		Attribute attribute = attribute(name);
		attribute.label = label;
		attribute.unit = unit;
	}

	private List<Any> attributeHistory(String name, int n) throws DevFailed {
		return newest(attribute(name).history, n).stream().map(this::any).collect(Collectors.toList());
	}

	private List<Any> results(String command) throws DevFailed {
		List<Any> history = results.get(command);
		if (history == null) throw failed("Unknown command: " + command);
		return history;
	}

	private Any run(String command, Any argument) throws DevFailed {
		List<Any> history = results(command);
		Any result = argument;
		if (!command.equals("Echo")) {
			state = command.equals("On") ? DevState.ON : DevState.OFF;
			result = _orb().create_any();
		}
		history.add(result);
		return result;
	}

	private DevCmdHistory[] commandHistory(String command, int n) throws DevFailed {
		return newest(results(command), n).stream().map(DevCmdHistory::new).toArray(DevCmdHistory[]::new);
	}

	private String[] commandInfo(String command) throws DevFailed {
		results(command);
		return Arrays.stream(COMMANDS).filter(info -> info[0].equals(command)).findFirst().get();
	}

	public String name() { called("name"); return name; }

	public String description() { called("description"); return "Stand-in device serving position and speed"; }

	public DevState state() { called("state"); return state; }

	public String status() { called("status"); return "The device is in " + state + " state."; }

	public String adm_name() { called("adm_name"); return "admin/" + name; }

	public void ping() { called("ping"); }

	public String[] black_box(int n) {
		called("black_box");
		return newest(calls, n).toArray(new String[0]);
	}

	public DevInfo info() { called("info"); return new DevInfo("StandInDevice", "StandInDevice/" + name, "localhost"); }

	public DevInfo_3 info_3() { called("info_3"); return new DevInfo_3("StandInDevice", "StandInDevice/" + name, "localhost"); }

	public DevCmdInfo[] command_list_query() {
		called("command_list_query");
		return Arrays.stream(COMMANDS).map(c -> new DevCmdInfo(c[0], c[1], c[2])).toArray(DevCmdInfo[]::new);
	}

	public DevCmdInfo_2[] command_list_query_2() {
		called("command_list_query_2");
		return Arrays.stream(COMMANDS).map(c -> new DevCmdInfo_2(c[0], c[1], c[2])).toArray(DevCmdInfo_2[]::new);
	}

	public DevCmdInfo command_query(String command_name) throws DevFailed {
		called("command_query");
		String[] c = commandInfo(command_name);
		return new DevCmdInfo(c[0], c[1], c[2]);
	}

	public DevCmdInfo_2 command_query_2(String command) throws DevFailed {
		called("command_query_2");
		String[] c = commandInfo(command);
		return new DevCmdInfo_2(c[0], c[1], c[2]);
	}

	public Any command_inout(String cmd_name, Any send_data) throws DevFailed {
		called("command_inout");
		return run(cmd_name, send_data);
	}

	public Any command_inout_2(String command, Any value_any, DevSource source) throws DevFailed {
		called("command_inout_2");
		return run(command, value_any);
	}

	public Any command_inout_4(String cmd, Any value, DevSource source, ClntIdent cl_ident) throws DevFailed {
		called("command_inout_4", cl_ident);
		return run(cmd, value);
	}

	public DevCmdHistory[] command_inout_history_2(String command, int n) throws DevFailed {
		called("command_inout_history_2");
		return commandHistory(command, n);
	}

	public DevCmdHistory_4 command_inout_history_4(String command, int n) throws DevFailed {
		called("command_inout_history_4");
		return new DevCmdHistory_4(command, commandHistory(command, n));
	}

	public AttributeValue[] read_attributes(String[] names) throws DevFailed {
		called("read_attributes");
		return values(names);
	}

	/**
	 * The source argument is ignored here, as in read_attributes_3, read_attributes_4,
	 * command_inout_2 and command_inout_4, so values come from memory whatever is asked. A Tango
	 * device server reads from its polling buffer for CACHE and from the device for DEV.
	 */
	public AttributeValue[] read_attributes_2(String[] names, DevSource source) throws DevFailed {
		called("read_attributes_2");
		return values(names);
	}

	public AttributeValue_3[] read_attributes_3(String[] names, DevSource source) throws DevFailed {
		called("read_attributes_3");
		return each(names, AttributeValue_3[]::new, (n, a) -> new AttributeValue_3(n, any(a.value)));
	}

	public AttributeValue_4[] read_attributes_4(String[] names, DevSource source, ClntIdent ident) throws DevFailed {
		called("read_attributes_4", ident);
		return values4(names);
	}

	public void write_attributes(AttributeValue[] attr_values) throws DevFailed {
		called("write_attributes");
		for (AttributeValue value : attr_values) write(value.name, value.value);
	}

	public void write_attributes_3(AttributeValue[] values) throws MultiDevFailed {
		called("write_attributes_3");
		writeEach(values.length, i -> values[i].name, i -> values[i].value);
	}

	public void write_attributes_4(AttributeValue_4[] value_s, ClntIdent ident) throws MultiDevFailed {
		called("write_attributes_4", ident);
		writeEach(value_s.length, i -> value_s[i].name, i -> value_s[i].value);
	}

	public AttributeValue_4[] write_read_attributes_4(AttributeValue_4[] value_s, ClntIdent ident) throws MultiDevFailed, DevFailed {
		called("write_read_attributes_4", ident);
		writeEach(value_s.length, i -> value_s[i].name, i -> value_s[i].value);
		return values4(Arrays.stream(value_s).map(v -> v.name).toArray(String[]::new));
	}

	public AttributeConfig[] get_attribute_config(String[] names) throws DevFailed {
		called("get_attribute_config");
		return each(names, AttributeConfig[]::new, (n, a) -> new AttributeConfig(n, a.label, a.unit));
	}

	public AttributeConfig_2[] get_attribute_config_2(String[] names) throws DevFailed {
		called("get_attribute_config_2");
		return each(names, AttributeConfig_2[]::new, (n, a) -> new AttributeConfig_2(n, a.label, a.unit));
	}

	public AttributeConfig_3[] get_attribute_config_3(String[] names) throws DevFailed {
		called("get_attribute_config_3");
		return each(names, AttributeConfig_3[]::new, (n, a) -> new AttributeConfig_3(n, a.label, a.unit));
	}

	public void set_attribute_config(AttributeConfig[] new_conf) throws DevFailed {
		called("set_attribute_config");
		for (AttributeConfig c : new_conf) configure(c.name, c.label, c.unit);
	}

	public void set_attribute_config_3(AttributeConfig_3[] config_s) throws DevFailed {
		called("set_attribute_config_3");
		for (AttributeConfig_3 c : config_s) configure(c.name, c.label, c.unit);
	}

	public void set_attribute_config_4(AttributeConfig_3[] config_s, ClntIdent ident) throws DevFailed {
		called("set_attribute_config_4", ident);
		for (AttributeConfig_3 c : config_s) configure(c.name, c.label, c.unit);
	}

	public DevAttrHistory[] read_attribute_history_2(String name, int n) throws DevFailed {
		called("read_attribute_history_2");
		return attributeHistory(name, n).stream().map(v -> new DevAttrHistory(new AttributeValue(name, v))).toArray(DevAttrHistory[]::new);
	}

	public DevAttrHistory_3[] read_attribute_history_3(String name, int n) throws DevFailed {
		called("read_attribute_history_3");
		return attributeHistory(name, n).stream().map(v -> new DevAttrHistory_3(new AttributeValue_3(name, v))).toArray(DevAttrHistory_3[]::new);
	}

	public DevAttrHistory_4 read_attribute_history_4(String name, int n) throws DevFailed {
		called("read_attribute_history_4");
		return new DevAttrHistory_4(name, attributeHistory(name, n).stream().map(v -> new AttributeValue_4(name, v)).toArray(AttributeValue_4[]::new));
	}
}
