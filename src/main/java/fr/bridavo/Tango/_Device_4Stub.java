/*
 * Client-side proxy for a Tango device reached over CORBA: each Device_4 method either sends its
 * arguments as a two-way request and decodes the reply, or calls a servant in the same ORB
 * directly. Every method runs the same loop. When _is_local() is false, it builds a request named
 * after the IDL operation, or after the _get_ accessor of an attribute, writes the arguments with
 * Helper classes in parameter order, invokes it and reads the result, and a RemarshalException
 * restarts the loop. Application exceptions are matched by repository id and rethrown as DevFailed
 * or MultiDevFailed, and any other id becomes a RuntimeException. On the local path,
 * _servant_preinvoke, the servant call, the completion notice and _servant_postinvoke run in that
 * order, and calls share only the ids array and _opsClass.
 */
package fr.bridavo.Tango;

import java.io.IOException;

import org.omg.CORBA.Any;

/**
 * Extends ObjectImpl, whose delegate supplies _request, _invoke, _releaseReply, _is_local and the
 * servant pre- and post-invoke hooks used by every method below. Implements Device_4, so callers
 * can use it through that interface while this class chooses per call between the remote and the
 * co-located path.
 */
public class _Device_4Stub
        extends org.omg.CORBA.portable.ObjectImpl
        implements Device_4
{

    private static final long serialVersionUID = 1L;

    /**
     * Repository ids that _ids() hands back for this reference: the Device_4 id first, followed by
     * the ids of Device_2, Device_3 and Device, the interfaces whose operations this class also
     * serves. All are full IDL repository ids, not Java class names.
     */
    private String[] ids={"IDL:Tango/Device_4:1.0","IDL:Tango/Device_2:1.0","IDL:Tango/Device_3:1.0","IDL:Tango/Device:1.0"};
    /**
     * Implements the abstract ObjectImpl hook that reports which repository ids this object
     * supports; it returns the instance array itself rather than a new one.
     */
    @Override
    public String[] _ids() { return ids; }

    /**
     * Expected servant type passed to every _servant_preinvoke call. The ORB checks the co-located
     * servant against this class, which is what lets each method cast the returned servant to
     * Device_4Operations before calling it.
     */
    static public final Class _opsClass = fr.bridavo.Tango.Device_4Operations.class;

    /**
     * Sends a list of AttributeConfig_3 entries plus the caller's ClntIdent as operation
     * set_attribute_config_4, with no return value and DevFailed as the only declared user
     * exception. The method leaves its loop only by returning, by throwing, or by breaking out
     * once a usable local servant is in hand. Each pass re-evaluates whether the target is
     * co-located.
     */
    @Override
    public void set_attribute_config_4( final AttributeConfig_3[] config_s, final ClntIdent ident) throws DevFailed
    {
        // Servant handle for the co-located path. It is assigned only when the remote branch is
        // skipped, and it is read only after the loop has ended with a non-null value.
        org.omg.CORBA.portable.ServantObject _so;
        // The loop exists for two kinds of retry: a RemarshalException from the remote branch, and
        // a null from _servant_preinvoke. Either one starts a fresh pass that asks _is_local()
        // again.
        while(true)
        {
            // Remote branch: taken whenever the delegate reports that the target servant is not in
            // this ORB. Everything inside it works on streams rather than Java objects.
            if(!_is_local())
            {
                // Both streams start as null. This lets the finally block skip closing an output
                // stream that _request never created. _input stays null whenever _invoke throws
                // instead of returning a reply.
                org.omg.CORBA.portable.InputStream _input=null;
                org.omg.CORBA.portable.OutputStream _output=null;
                try
                {
                    // The true flag makes this a two-way request, so _invoke waits for the
                    // server's reply and can raise the server's user exceptions. The operation
                    // string must match the IDL name exactly, because the server dispatches on it.
                    _output=_request("set_attribute_config_4",true);
                    // Arguments go on the wire in IDL parameter order, the configuration list
                    // first and the ClntIdent second. Swapping these two writes would make the
                    // server decode each argument as the wrong type.
                    fr.bridavo.Tango.AttributeConfigList_3Helper.write(_output,config_s);
                    fr.bridavo.Tango.ClntIdentHelper.write(_output,ident);
                    // _invoke sends the request and returns the reply stream. For this void
                    // operation nothing is read from the reply; the stream is kept only so the
                    // finally block can hand it back through _releaseReply.
                    _input=_invoke(_output);
                    return;
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception)
                {
                    // A RemarshalException means the ORB wants the request sent again. The finally
                    // block below still runs before the continue takes effect, so this attempt's
                    // output stream is closed and the next pass builds a new request with
                    // _request.
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception)
                {
                    // A user exception raised by the server arrives as an ApplicationException. It
                    // carries the exception's repository id and an input stream positioned at the
                    // exception's marshalled body.
                    String _id=_exception.getId();
                    try
                    {
                        // Only the DevFailed id is declared for this operation. A reply id of
                        // IDL:Tango/DevFailed:1.0 is therefore decoded by DevFailedHelper and
                        // thrown as the checked DevFailed. Any other id, for example the
                        // MultiDevFailed one, becomes RuntimeException("Unexpected exception " +
                        // id).
                        if (_id.equals("IDL:Tango/DevFailed:1.0"))
                            throw fr.bridavo.Tango.DevFailedHelper.read(_exception.getInputStream());
                        else throw new RuntimeException("Unexpected exception "+_id);
                    }
                    finally
                    {
                        // The exception stream is closed in a finally block, so it runs whether
                        // decoding succeeded or threw. If close itself raises IOException, the
                        // RuntimeException built here replaces the exception that was being
                        // thrown.
                        try { _exception.getInputStream().close(); } catch(IOException ioe){throw new RuntimeException("Unexpected exception "+ioe.toString());}
                    }
                }
                finally
                {
                    // Runs on every exit from the try: after return, after the continue that
                    // follows a remarshal, and after an exception. Each attempt's request stream
                    // is closed and its reply, if one was received, is released to the ORB.
                    if(_output!=null) { try { _output.close(); } catch(IOException ioe) {throw new RuntimeException("Unexpected exception "+ioe.toString());} }
                    _releaseReply(_input);
                }
            }
            // Co-located branch: asks the ORB for a servant that can run set_attribute_config_4
            // directly, checked against _opsClass. The name passed here is the same operation name
            // used on the wire.
            _so = _servant_preinvoke("set_attribute_config_4",_opsClass);
            // A null handle means no local servant can take this call right now. The loop runs
            // again instead of dereferencing it, and the next pass may go remote.
            if(_so != null) break;
        }

        // The cast holds because _servant_preinvoke was given Device_4Operations as the expected
        // type. The finally clause at the end of this try pairs every successful preinvoke with
        // _servant_postinvoke, whatever the outcome.
        Device_4Operations _localServant=(Device_4Operations)_so.servant;
        try
        {
            // Nothing is marshalled on this path. The servant receives the caller's own array and
            // ClntIdent objects, so any change it makes to the array elements is visible to the
            // caller afterwards.
            _localServant.set_attribute_config_4(config_s, ident);
            // normalCompletion is sent only after the servant returned without throwing, and only
            // when the ORB's handle implements the extended interface. A plain ServantObject gets
            // no completion notice.
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
        }
        catch(DevFailed _exception)
        {
            // DevFailed is the declared exception. The ORB is told about the failure, and the same
            // exception object is then rethrown to the caller unchanged.
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }

        catch(RuntimeException _exception)
        {
            // Unchecked exceptions from the servant follow the same report-then-rethrow route, so
            // the ORB hears about every outcome, not only the declared ones.
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(Error _exception)
        {
            // Errors are reported before they propagate too. None of these clauses wraps or
            // converts what it catches.
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        finally { _servant_postinvoke(_so); }
    }


    /**
     * Writes a batch of AttributeValue_4 entries and reads attributes back in one round trip,
     * returning the AttributeValue_4 array found in the reply. It declares two user exceptions,
     * MultiDevFailed and DevFailed, and both are recognised on the remote path and on the local
     * path.
     */
    @Override
    public fr.bridavo.Tango.AttributeValue_4 [] write_read_attributes_4( final AttributeValue_4 [] value_s, final ClntIdent ident ) throws MultiDevFailed,DevFailed
    {
        org.omg.CORBA.portable.ServantObject _so;
        while(true)
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream _input=null;
                org.omg.CORBA.portable.OutputStream _output=null;
                try
                {
                    _output=_request("write_read_attributes_4",true);
                    // The values go first and the ClntIdent second. The reply is decoded with the
                    // same list helper used for the request, so both directions share one sequence
                    // encoding for AttributeValue_4.
                    fr.bridavo.Tango.AttributeValueList_4Helper.write(_output,value_s);
                    fr.bridavo.Tango.ClntIdentHelper.write(_output,ident);
                    _input=_invoke(_output);
                    // This return sits inside the try, so the finally block still closes the
                    // request stream and releases the reply, but only after
                    // AttributeValueList_4Helper has finished reading from it.
                    return fr.bridavo.Tango.AttributeValueList_4Helper.read(_input);
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception)
                {
                    // A remarshal restarts the whole write-and-read, which means the value list is
                    // encoded again on the next pass from the same caller array.
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id=_exception.getId();
                    try
                    {
                        // The ids are tested in turn. IDL:Tango/MultiDevFailed:1.0 matches the
                        // first test and is decoded with MultiDevFailedHelper.
                        // IDL:Tango/DevFailed:1.0 fails the first test and matches the second. Any
                        // third id ends up as a RuntimeException naming it.
                        if (_id.equals("IDL:Tango/MultiDevFailed:1.0")) throw fr.bridavo.Tango.MultiDevFailedHelper.read(_exception.getInputStream());
                        else if (_id.equals("IDL:Tango/DevFailed:1.0")) throw fr.bridavo.Tango.DevFailedHelper.read(_exception.getInputStream());
                        else throw new RuntimeException("Unexpected exception "+_id);
                    }
                    finally
                    {
                        try { _exception.getInputStream().close(); } catch(IOException ioe){throw new RuntimeException("Unexpected exception "+ioe.toString());}
                    }
                }
                finally
                {
                    if(_output!=null) { try { _output.close(); } catch(IOException ioe) {throw new RuntimeException("Unexpected exception "+ioe.toString());} }
                    _releaseReply(_input);
                }
            }
            // The local lookup passes the same operation name as the wire request.
            _so = _servant_preinvoke("write_read_attributes_4",_opsClass);
            if(_so != null) break;
        }

        Device_4Operations _localServant=(Device_4Operations)_so.servant;
        try
        {
            // The servant's array is returned without copying. normalCompletion runs before the
            // return statement, and _servant_postinvoke runs in the finally after it.
            fr.bridavo.Tango.AttributeValue_4[] _result=_localServant.write_read_attributes_4(value_s, ident);
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
            return _result;
        }
        catch(MultiDevFailed _exception)
        {
            // MultiDevFailed has its own catch clause ahead of the one for DevFailed. Each clause
            // reports to the ORB and rethrows the original object.
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(DevFailed _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(RuntimeException _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(Error _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        finally { _servant_postinvoke(_so); }
    }


    /**
     * Sends an AttributeValue array as write_attributes_3 with no reply body. A failure may come
     * back as MultiDevFailed or as DevFailed, and both are checked exceptions of this method.
     */
    @Override
    public void write_attributes_3( final AttributeValue [] values) throws MultiDevFailed,DevFailed
    {
        org.omg.CORBA.portable.ServantObject _so;
        while(true)
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream _input=null;
                org.omg.CORBA.portable.OutputStream _output=null;
                try
                {
                    _output=_request("write_attributes_3",true);
                    // The values sequence is the whole request body, because this operation takes
                    // no ClntIdent.
                    fr.bridavo.Tango.AttributeValueListHelper.write(_output,values);
                    _input=_invoke(_output);
                    return;
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception)
                {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id=_exception.getId();
                    try
                    {
                        // Both declared ids are decoded from the exception's stream, and the
                        // enclosing finally closes that stream afterwards even if the helper
                        // throws while reading it.
                        if (_id.equals("IDL:Tango/MultiDevFailed:1.0"))
                            throw fr.bridavo.Tango.MultiDevFailedHelper.read(_exception.getInputStream());
                        else if (_id.equals("IDL:Tango/DevFailed:1.0")) throw fr.bridavo.Tango.DevFailedHelper.read(_exception.getInputStream());
                        else throw new RuntimeException("Unexpected exception "+_id);
                    }
                    finally
                    {
                        try { _exception.getInputStream().close(); } catch(IOException ioe){throw new RuntimeException("Unexpected exception "+ioe.toString());}
                    }
                }
                finally
                {
                    if(_output!=null) { try { _output.close(); } catch(IOException ioe) {throw new RuntimeException("Unexpected exception "+ioe.toString());} }
                    _releaseReply(_input);
                }
            }
            // The local lookup uses the write_attributes_3 name; a null result falls back to the
            // retry loop.
            _so = _servant_preinvoke("write_attributes_3",_opsClass);
            if(_so != null) break;
        }

        Device_4Operations _localServant=(Device_4Operations)_so.servant;
        try
        {
            // The local path hands the caller's array straight to the servant's
            // write_attributes_3, and the servant's checked exceptions reach the catch clauses
            // below unchanged.
            _localServant.write_attributes_3(values);
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
        }
        catch(MultiDevFailed _exception)
        {
            // A MultiDevFailed from the local servant is reported with exceptionalCompletion and
            // rethrown, matching what the remote branch produces for that id.
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(DevFailed _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(RuntimeException _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(Error _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        finally { _servant_postinvoke(_so); }
    }


    /**
     * Fetches a DevInfo record through operation info, which takes no arguments. The request body
     * is empty and only the reply carries data; DevFailed is the declared exception.
     */
    @Override
    public fr.bridavo.Tango.DevInfo info() throws DevFailed
    {
        org.omg.CORBA.portable.ServantObject _so;
        while(true)
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream _input=null;
                org.omg.CORBA.portable.OutputStream _output=null;
                try
                {
                    // With nothing to marshal, the request is invoked right after it is created.
                    _output=_request("info",true);
                    _input=_invoke(_output);
                    // DevInfoHelper must finish reading the struct inside the try, because the
                    // finally releases the reply as soon as control leaves this block.
                    return fr.bridavo.Tango.DevInfoHelper.read(_input);
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception)
                {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id=_exception.getId();
                    try
                    {
                        // A DevFailed id is decoded and thrown; everything else becomes the
                        // generic RuntimeException.
                        if (_id.equals("IDL:Tango/DevFailed:1.0")) throw fr.bridavo.Tango.DevFailedHelper.read(_exception.getInputStream());
                        else throw new RuntimeException("Unexpected exception "+_id);
                    }
                    finally
                    {
                        try { _exception.getInputStream().close(); } catch(IOException ioe){throw new RuntimeException("Unexpected exception "+ioe.toString());}
                    }
                }
                finally
                {
                    if(_output!=null) { try { _output.close(); } catch(IOException ioe) {throw new RuntimeException("Unexpected exception "+ioe.toString());} }
                    _releaseReply(_input);
                }
            }
            _so = _servant_preinvoke("info",_opsClass);
            if(_so != null) break;
        }

        Device_4Operations _localServant=(Device_4Operations)_so.servant;
        try
        {
            // The local call returns the servant's own DevInfo object. Nothing is encoded, so the
            // caller receives that same instance.
            fr.bridavo.Tango.DevInfo _result=_localServant.info();
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
            return _result;
        }
        catch(DevFailed _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(RuntimeException _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(Error _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        finally { _servant_postinvoke(_so); }
    }


    /**
     * Reads the status attribute, a string. On the wire the read is the operation _get_status, and
     * the method declares no checked exception, so every failure reaches the caller unchecked.
     */
    @Override
    public String status()
    {
        org.omg.CORBA.portable.ServantObject _so;
        while(true)
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream _input=null;
                org.omg.CORBA.portable.OutputStream _output=null;
                try
                {
                    // The _get_ prefix is how the getter of an IDL attribute is named in a
                    // request. Sending the bare name status would not match the server's
                    // operation.
                    _output=_request("_get_status",true);
                    _input=_invoke(_output);
                    // A plain IDL string needs no helper class; read_string decodes it straight
                    // from the reply.
                    return _input.read_string();
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception)
                {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id=_exception.getId();
                    try
                    {
                        // No user exception is declared for the attribute, so every
                        // ApplicationException lands here. For example, a DevFailed raised by the
                        // server reaches the caller as RuntimeException("Unexpected exception
                        // IDL:Tango/DevFailed:1.0"), not as DevFailed.
                        throw new RuntimeException("Unexpected exception "+_id);
                    }
                    finally
                    {
                        try { _exception.getInputStream().close(); } catch(IOException ioe){throw new RuntimeException("Unexpected exception "+ioe.toString());}
                    }
                }
                finally
                {
                    if(_output!=null) { try { _output.close(); } catch(IOException ioe) {throw new RuntimeException("Unexpected exception "+ioe.toString());} }
                    _releaseReply(_input);
                }
            }
            // The local lookup also uses _get_status as the operation name, while the servant
            // itself is then called through its status() method.
            _so = _servant_preinvoke("_get_status",_opsClass);
            if(_so != null) break;
        }

        Device_4Operations _localServant=(Device_4Operations)_so.servant;
        try
        {
            String _result=_localServant.status();
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
            return _result;
        }

        catch(RuntimeException _exception)
        {
            // There is no DevFailed clause in this method because status() declares no checked
            // exception. Unchecked exceptions are still reported to the ORB before they propagate.
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(Error _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        finally { _servant_postinvoke(_so); }
    }


    /**
     * Applies AttributeConfig_3 settings through set_attribute_config_3. It sends the same
     * AttributeConfigList_3 encoding as set_attribute_config_4, but without the ClntIdent that
     * follows it there.
     */
    @Override
    public void set_attribute_config_3( final AttributeConfig_3 [] config_s) throws DevFailed
    {
        org.omg.CORBA.portable.ServantObject _so;
        while(true)
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream _input=null;
                org.omg.CORBA.portable.OutputStream _output=null;
                try
                {
                    _output=_request("set_attribute_config_3",true);
                    // The list is the sole argument, encoded with AttributeConfigList_3Helper.
                    fr.bridavo.Tango.AttributeConfigList_3Helper.write(_output,config_s);
                    _input=_invoke(_output);
                    return;
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception)
                {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id=_exception.getId();
                    try
                    {
                        // Only DevFailed is decoded. A MultiDevFailed reply, which is not declared
                        // here, surfaces as a RuntimeException with that id in its message.
                        if (_id.equals("IDL:Tango/DevFailed:1.0")) throw fr.bridavo.Tango.DevFailedHelper.read(_exception.getInputStream());
                        else throw new RuntimeException("Unexpected exception "+_id);
                    }
                    finally
                    {
                        try { _exception.getInputStream().close(); } catch(IOException ioe){throw new RuntimeException("Unexpected exception "+ioe.toString());}
                    }
                }
                finally
                {
                    if(_output!=null) { try { _output.close(); } catch(IOException ioe) {throw new RuntimeException("Unexpected exception "+ioe.toString());} }
                    _releaseReply(_input);
                }
            }
            _so = _servant_preinvoke("set_attribute_config_3",_opsClass);
            if(_so != null) break;
        }

        Device_4Operations _localServant=(Device_4Operations)_so.servant;
        try
        {
            // After the servant's void method returns, the only work left is the completion notice
            // and the postinvoke in the finally.
            _localServant.set_attribute_config_3(config_s);
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
        }
        catch(DevFailed _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(RuntimeException _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(Error _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        finally { _servant_postinvoke(_so); }
    }


    /**
     * Reads the name attribute through _get_name and returns the string found in the reply. It
     * takes no arguments and declares no checked exception.
     */
    @Override
    public String name()
    {
        org.omg.CORBA.portable.ServantObject _so;
        while(true)
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream _input=null;
                org.omg.CORBA.portable.OutputStream _output=null;
                try
                {
                    // Empty request body: the attribute getter has no inputs.
                    _output=_request("_get_name",true);
                    _input=_invoke(_output);
                    return _input.read_string();
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception)
                {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id=_exception.getId();
                    try
                    {
                        // The throw sits in a try whose finally closes the exception stream, so
                        // that stream is closed before the RuntimeException leaves the method.
                        throw new RuntimeException("Unexpected exception "+_id);
                    }
                    finally
                    {
                        try { _exception.getInputStream().close(); } catch(IOException ioe){throw new RuntimeException("Unexpected exception "+ioe.toString());}
                    }
                }
                finally
                {
                    if(_output!=null) { try { _output.close(); } catch(IOException ioe) {throw new RuntimeException("Unexpected exception "+ioe.toString());} }
                    _releaseReply(_input);
                }
            }
            // If no local servant is usable, this returns null and the loop retries from the
            // _is_local() test.
            _so = _servant_preinvoke("_get_name",_opsClass);
            if(_so != null) break;
        }

        Device_4Operations _localServant=(Device_4Operations)_so.servant;
        try
        {
            // The servant's string is passed back unchanged.
            String _result=_localServant.name();
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
            return _result;
        }

        catch(RuntimeException _exception)
        {
            // Only unchecked exceptions can come out of name(), so this clause and the Error
            // clause cover every way the local call can fail.
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(Error _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        finally { _servant_postinvoke(_so); }
    }


    /**
     * Reads the values of the named attributes with operation read_attributes and returns the
     * AttributeValue array from the reply. DevFailed is the declared exception.
     */
    @Override
    public fr.bridavo.Tango.AttributeValue [] read_attributes( final String [] names) throws DevFailed
    {
        org.omg.CORBA.portable.ServantObject _so;
        while(true)
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream _input=null;
                org.omg.CORBA.portable.OutputStream _output=null;
                try
                {
                    _output=_request("read_attributes",true);
                    // The names are written as a single DevVarStringArray sequence argument, so
                    // the whole array travels as one value.
                    fr.bridavo.Tango.DevVarStringArrayHelper.write(_output,names);
                    _input=_invoke(_output);
                    // The reply is decoded with AttributeValueListHelper, the list type that
                    // matches the AttributeValue[] return type.
                    return fr.bridavo.Tango.AttributeValueListHelper.read(_input);
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception)
                {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id=_exception.getId();
                    try
                    {
                        // A recognised DevFailed is rethrown as the checked exception; any other
                        // id is wrapped.
                        if (_id.equals("IDL:Tango/DevFailed:1.0")) throw fr.bridavo.Tango.DevFailedHelper.read(_exception.getInputStream());
                        else throw new RuntimeException("Unexpected exception "+_id);
                    }
                    finally
                    {
                        try { _exception.getInputStream().close(); } catch(IOException ioe){throw new RuntimeException("Unexpected exception "+ioe.toString());}
                    }
                }
                finally
                {
                    if(_output!=null) { try { _output.close(); } catch(IOException ioe) {throw new RuntimeException("Unexpected exception "+ioe.toString());} }
                    _releaseReply(_input);
                }
            }
            _so = _servant_preinvoke("read_attributes",_opsClass);
            if(_so != null) break;
        }

        Device_4Operations _localServant=(Device_4Operations)_so.servant;
        try
        {
            // The servant receives the caller's names array itself, and its result array comes
            // back as is.
            fr.bridavo.Tango.AttributeValue[] _result=_localServant.read_attributes(names);
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
            return _result;
        }
        catch(DevFailed _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(RuntimeException _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(Error _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        finally { _servant_postinvoke(_so); }
    }


    /**
     * Asks read_attribute_history_3 for the history of one attribute by sending its name and an
     * int, and returns a DevAttrHistory_3 array. DevFailed is the declared exception.
     */
    @Override
    public fr.bridavo.Tango.DevAttrHistory_3 [] read_attribute_history_3( final String name, final int n) throws DevFailed
    {
        org.omg.CORBA.portable.ServantObject _so;
        while(true)
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream _input=null;
                org.omg.CORBA.portable.OutputStream _output=null;
                try
                {
                    _output=_request("read_attribute_history_3",true);
                    // Primitive arguments go straight onto the stream with no helper: the name as
                    // an IDL string, then n as an IDL long. For name "x" and n = 10, the body is
                    // the string x followed by the long 10, and the server reads them in that
                    // order.
                    _output.write_string(name);
                    // An IDL long is 32 bits, the same width as a Java int, so every value of n is
                    // sent without truncation.
                    _output.write_long(n);
                    _input=_invoke(_output);
                    // DevAttrHistoryList_3Helper reads a sequence and yields one array element per
                    // entry in the reply.
                    return fr.bridavo.Tango.DevAttrHistoryList_3Helper.read(_input);
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception)
                {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id=_exception.getId();
                    try
                    {
                        if (_id.equals("IDL:Tango/DevFailed:1.0")) throw fr.bridavo.Tango.DevFailedHelper.read(_exception.getInputStream());
                        else throw new RuntimeException("Unexpected exception "+_id);
                    }
                    finally
                    {
                        try { _exception.getInputStream().close(); } catch(IOException ioe){throw new RuntimeException("Unexpected exception "+ioe.toString());}
                    }
                }
                finally
                {
                    if(_output!=null) { try { _output.close(); } catch(IOException ioe) {throw new RuntimeException("Unexpected exception "+ioe.toString());} }
                    _releaseReply(_input);
                }
            }
            _so = _servant_preinvoke("read_attribute_history_3",_opsClass);
            if(_so != null) break;
        }

        Device_4Operations _localServant=(Device_4Operations)_so.servant;
        try
        {
            // Locally, the int and the name reach the servant unchanged; this method applies no
            // range check to n.
            fr.bridavo.Tango.DevAttrHistory_3[] _result=_localServant.read_attribute_history_3(name, n);
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
            return _result;
        }
        catch(DevFailed _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(RuntimeException _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(Error _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        finally { _servant_postinvoke(_so); }
    }


    /**
     * Variant of read_attributes that also sends a DevSource value. The reply type is still an
     * AttributeValue array, and DevFailed is the declared exception.
     */
    @Override
    public fr.bridavo.Tango.AttributeValue [] read_attributes_2( final String [] names, final DevSource source) throws DevFailed
    {
        org.omg.CORBA.portable.ServantObject _so;
        while(true)
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream _input=null;
                org.omg.CORBA.portable.OutputStream _output=null;
                try
                {
                    _output=_request("read_attributes_2",true);
                    // Names go first, then the DevSource written by DevSourceHelper, matching the
                    // order of the parameter list.
                    fr.bridavo.Tango.DevVarStringArrayHelper.write(_output,names);
                    fr.bridavo.Tango.DevSourceHelper.write(_output,source);
                    _input=_invoke(_output);
                    // Decoded with the same list helper as read_attributes, so both methods return
                    // the same element type.
                    return fr.bridavo.Tango.AttributeValueListHelper.read(_input);
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception)
                {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id=_exception.getId();
                    try
                    {
                        // Only the DevFailed id is recognised for this operation.
                        if (_id.equals("IDL:Tango/DevFailed:1.0")) throw fr.bridavo.Tango.DevFailedHelper.read(_exception.getInputStream());
                        else throw new RuntimeException("Unexpected exception "+_id);
                    }
                    finally
                    {
                        try { _exception.getInputStream().close(); } catch(IOException ioe){throw new RuntimeException("Unexpected exception "+ioe.toString());}
                    }
                }
                finally
                {
                    if(_output!=null) { try { _output.close(); } catch(IOException ioe) {throw new RuntimeException("Unexpected exception "+ioe.toString());} }
                    _releaseReply(_input);
                }
            }
            _so = _servant_preinvoke("read_attributes_2",_opsClass);
            if(_so != null) break;
        }

        Device_4Operations _localServant=(Device_4Operations)_so.servant;
        try
        {
            // Both arguments reach the servant exactly as the caller passed them.
            fr.bridavo.Tango.AttributeValue[] _result=_localServant.read_attributes_2(names, source);
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
            return _result;
        }
        catch(DevFailed _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(RuntimeException _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(Error _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        finally { _servant_postinvoke(_so); }
    }



    /**
     * Reads the adm_name attribute through _get_adm_name and returns the string from the reply. No
     * checked exception is declared.
     */
    @Override
    public String adm_name()
    {
        org.omg.CORBA.portable.ServantObject _so;
        while(true)
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream _input=null;
                org.omg.CORBA.portable.OutputStream _output=null;
                try
                {
                    // The operation name is _get_ followed by the attribute name adm_name.
                    _output=_request("_get_adm_name",true);
                    _input=_invoke(_output);
                    return _input.read_string();
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception)
                {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id=_exception.getId();
                    try
                    {
                        // Any application exception is unexpected for this getter; its repository
                        // id becomes part of the RuntimeException message.
                        throw new RuntimeException("Unexpected exception "+_id);
                    }
                    finally
                    {
                        try { _exception.getInputStream().close(); } catch(IOException ioe){throw new RuntimeException("Unexpected exception "+ioe.toString());}
                    }
                }
                finally
                {
                    if(_output!=null) { try { _output.close(); } catch(IOException ioe) {throw new RuntimeException("Unexpected exception "+ioe.toString());} }
                    _releaseReply(_input);
                }
            }
            // Local servant lookup for the same _get_adm_name operation.
            _so = _servant_preinvoke("_get_adm_name",_opsClass);
            if(_so != null) break;
        }

        Device_4Operations _localServant=(Device_4Operations)_so.servant;
        try
        {
            // The servant's adm_name() result is returned after normalCompletion.
            String _result=_localServant.adm_name();
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
            return _result;
        }

        catch(RuntimeException _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(Error _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        finally { _servant_postinvoke(_so); }
    }


    /**
     * Like info, but calls info_3 and decodes a DevInfo_3 with DevInfo_3Helper. DevFailed is the
     * declared exception.
     */
    @Override
    public fr.bridavo.Tango.DevInfo_3 info_3() throws DevFailed
    {
        org.omg.CORBA.portable.ServantObject _so;
        while(true)
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream _input=null;
                org.omg.CORBA.portable.OutputStream _output=null;
                try
                {
                    // No arguments, so the request is invoked right after it is created.
                    _output=_request("info_3",true);
                    _input=_invoke(_output);
                    // The whole DevInfo_3 struct is read before the finally releases the reply.
                    return fr.bridavo.Tango.DevInfo_3Helper.read(_input);
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception)
                {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id=_exception.getId();
                    try
                    {
                        if (_id.equals("IDL:Tango/DevFailed:1.0")) throw fr.bridavo.Tango.DevFailedHelper.read(_exception.getInputStream());
                        else throw new RuntimeException("Unexpected exception "+_id);
                    }
                    finally
                    {
                        try { _exception.getInputStream().close(); } catch(IOException ioe){throw new RuntimeException("Unexpected exception "+ioe.toString());}
                    }
                }
                finally
                {
                    if(_output!=null) { try { _output.close(); } catch(IOException ioe) {throw new RuntimeException("Unexpected exception "+ioe.toString());} }
                    _releaseReply(_input);
                }
            }
            _so = _servant_preinvoke("info_3",_opsClass);
            if(_so != null) break;
        }

        Device_4Operations _localServant=(Device_4Operations)_so.servant;
        try
        {
            // Locally, the servant's DevInfo_3 instance is handed back directly.
            fr.bridavo.Tango.DevInfo_3 _result=_localServant.info_3();
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
            return _result;
        }
        catch(DevFailed _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(RuntimeException _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(Error _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        finally { _servant_postinvoke(_so); }
    }


    /**
     * Runs a device command by name with an Any argument and a DevSource, and returns the Any from
     * the reply. DevFailed is the declared exception.
     */
    @Override
    public org.omg.CORBA.Any command_inout_2( final String command, final org.omg.CORBA.Any value_any, final DevSource source) throws DevFailed
    {
        org.omg.CORBA.portable.ServantObject _so;
        while(true)
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream _input=null;
                org.omg.CORBA.portable.OutputStream _output=null;
                try
                {
                    _output=_request("command_inout_2",true);
                    // The command string is written first, then the Any, then the DevSource.
                    _output.write_string(command);
                    // write_any encodes the Any's TypeCode together with its value, so the server
                    // can decode the argument without knowing its type in advance.
                    _output.write_any(value_any);
                    fr.bridavo.Tango.DevSourceHelper.write(_output,source);
                    _input=_invoke(_output);
                    // read_any reads a TypeCode and a value back, so the returned Any carries
                    // whatever type the device replied with. Callers must check that type before
                    // extracting a value.
                    return _input.read_any();
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception)
                {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id=_exception.getId();
                    try
                    {
                        if (_id.equals("IDL:Tango/DevFailed:1.0")) throw fr.bridavo.Tango.DevFailedHelper.read(_exception.getInputStream());
                        else throw new RuntimeException("Unexpected exception "+_id);
                    }
                    finally
                    {
                        try { _exception.getInputStream().close(); } catch(IOException ioe){throw new RuntimeException("Unexpected exception "+ioe.toString());}
                    }
                }
                finally
                {
                    if(_output!=null) { try { _output.close(); } catch(IOException ioe) {throw new RuntimeException("Unexpected exception "+ioe.toString());} }
                    _releaseReply(_input);
                }
            }
            _so = _servant_preinvoke("command_inout_2",_opsClass);
            if(_so != null) break;
        }

        Device_4Operations _localServant=(Device_4Operations)_so.servant;
        try
        {
            // Locally, the caller's Any goes to the servant and the servant's Any comes back
            // without any encoding.
            org.omg.CORBA.Any _result=_localServant.command_inout_2(command, value_any, source);
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
            return _result;
        }
        catch(DevFailed _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(RuntimeException _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(Error _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        finally { _servant_postinvoke(_so); }
    }


    /**
     * Fetches AttributeConfig entries for the given names. The names go out as a string sequence
     * and the reply is read as an AttributeConfigList.
     */
    @Override
    public fr.bridavo.Tango.AttributeConfig [] get_attribute_config( final String [] names) throws DevFailed
    {
        org.omg.CORBA.portable.ServantObject _so;
        while(true)
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream _input=null;
                org.omg.CORBA.portable.OutputStream _output=null;
                try
                {
                    _output=_request("get_attribute_config",true);
                    // Same names encoding as read_attributes.
                    fr.bridavo.Tango.DevVarStringArrayHelper.write(_output,names);
                    _input=_invoke(_output);
                    // AttributeConfigListHelper produces one AttributeConfig per sequence element.
                    return fr.bridavo.Tango.AttributeConfigListHelper.read(_input);
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception)
                {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id=_exception.getId();
                    try
                    {
                        if (_id.equals("IDL:Tango/DevFailed:1.0")) throw fr.bridavo.Tango.DevFailedHelper.read(_exception.getInputStream());
                        else throw new RuntimeException("Unexpected exception "+_id);
                    }
                    finally
                    {
                        try { _exception.getInputStream().close(); } catch(IOException ioe){throw new RuntimeException("Unexpected exception "+ioe.toString());}
                    }
                }
                finally
                {
                    if(_output!=null) { try { _output.close(); } catch(IOException ioe) {throw new RuntimeException("Unexpected exception "+ioe.toString());} }
                    _releaseReply(_input);
                }
            }
            _so = _servant_preinvoke("get_attribute_config",_opsClass);
            if(_so != null) break;
        }

        Device_4Operations _localServant=(Device_4Operations)_so.servant;
        try
        {
            // The servant's array is returned unchanged on the local path.
            fr.bridavo.Tango.AttributeConfig[] _result=_localServant.get_attribute_config(names);
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
            return _result;
        }
        catch(DevFailed _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(RuntimeException _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(Error _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        finally { _servant_postinvoke(_so); }
    }


    /**
     * Same request shape as read_attribute_history_3, a string followed by an int, but sent as
     * read_attribute_history_2 and decoded as a DevAttrHistory array.
     */
    @Override
    public fr.bridavo.Tango.DevAttrHistory [] read_attribute_history_2( final String name, final int n) throws DevFailed
    {
        org.omg.CORBA.portable.ServantObject _so;
        while(true)
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream _input=null;
                org.omg.CORBA.portable.OutputStream _output=null;
                try
                {
                    _output=_request("read_attribute_history_2",true);
                    _output.write_string(name);
                    // write_long takes the Java int as is: a 32-bit IDL long, not a 64-bit value.
                    _output.write_long(n);
                    _input=_invoke(_output);
                    // DevAttrHistoryListHelper is the element-list reader matching the
                    // DevAttrHistory[] return type.
                    return fr.bridavo.Tango.DevAttrHistoryListHelper.read(_input);
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception)
                {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id=_exception.getId();
                    try
                    {
                        if (_id.equals("IDL:Tango/DevFailed:1.0")) throw fr.bridavo.Tango.DevFailedHelper.read(_exception.getInputStream());
                        else throw new RuntimeException("Unexpected exception "+_id);
                    }
                    finally
                    {
                        try { _exception.getInputStream().close(); } catch(IOException ioe){throw new RuntimeException("Unexpected exception "+ioe.toString());}
                    }
                }
                finally
                {
                    if(_output!=null) { try { _output.close(); } catch(IOException ioe) {throw new RuntimeException("Unexpected exception "+ioe.toString());} }
                    _releaseReply(_input);
                }
            }
            _so = _servant_preinvoke("read_attribute_history_2",_opsClass);
            if(_so != null) break;
        }

        Device_4Operations _localServant=(Device_4Operations)_so.servant;
        try
        {
            // Local call with the same two arguments, in the same order as the wire request.
            fr.bridavo.Tango.DevAttrHistory[] _result=_localServant.read_attribute_history_2(name, n);
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
            return _result;
        }
        catch(DevFailed _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(RuntimeException _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(Error _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        finally { _servant_postinvoke(_so); }
    }


    /**
     * Requests the device's command descriptions. It sends no arguments and reads the reply as a
     * DevCmdInfo array.
     */
    @Override
    public fr.bridavo.Tango.DevCmdInfo [] command_list_query() throws DevFailed
    {
        org.omg.CORBA.portable.ServantObject _so;
        while(true)
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream _input=null;
                org.omg.CORBA.portable.OutputStream _output=null;
                try
                {
                    // Operation command_list_query has no parameters, so the request body is
                    // empty.
                    _output=_request("command_list_query",true);
                    _input=_invoke(_output);
                    // DevCmdInfoListHelper returns one DevCmdInfo per sequence element in the
                    // reply.
                    return fr.bridavo.Tango.DevCmdInfoListHelper.read(_input);
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception)
                {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id=_exception.getId();
                    try
                    {
                        if (_id.equals("IDL:Tango/DevFailed:1.0")) throw fr.bridavo.Tango.DevFailedHelper.read(_exception.getInputStream());
                        else throw new RuntimeException("Unexpected exception "+_id);
                    }
                    finally
                    {
                        try { _exception.getInputStream().close(); } catch(IOException ioe){throw new RuntimeException("Unexpected exception "+ioe.toString());}
                    }
                }
                finally
                {
                    if(_output!=null) { try { _output.close(); } catch(IOException ioe) {throw new RuntimeException("Unexpected exception "+ioe.toString());} }
                    _releaseReply(_input);
                }
            }
            _so = _servant_preinvoke("command_list_query",_opsClass);
            if(_so != null) break;
        }

        Device_4Operations _localServant=(Device_4Operations)_so.servant;
        try
        {
            // The local servant's array is returned as is.
            fr.bridavo.Tango.DevCmdInfo[] _result=_localServant.command_list_query();
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
            return _result;
        }
        catch(DevFailed _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(RuntimeException _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(Error _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        finally { _servant_postinvoke(_so); }
    }


    /**
     * Same as get_attribute_config, but for AttributeConfig_2 entries: it uses operation
     * get_attribute_config_2 and reads the reply with AttributeConfigList_2Helper.
     */
    @Override
    public fr.bridavo.Tango.AttributeConfig_2 [] get_attribute_config_2( final String [] names) throws DevFailed
    {
        org.omg.CORBA.portable.ServantObject _so;
        while(true)
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream _input=null;
                org.omg.CORBA.portable.OutputStream _output=null;
                try
                {
                    _output=_request("get_attribute_config_2",true);
                    // The names are encoded exactly as for the other config queries.
                    fr.bridavo.Tango.DevVarStringArrayHelper.write(_output,names);
                    _input=_invoke(_output);
                    // Reply type differs from get_attribute_config only in the element struct.
                    return fr.bridavo.Tango.AttributeConfigList_2Helper.read(_input);
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception)
                {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id=_exception.getId();
                    try
                    {
                        if (_id.equals("IDL:Tango/DevFailed:1.0")) throw fr.bridavo.Tango.DevFailedHelper.read(_exception.getInputStream());
                        else throw new RuntimeException("Unexpected exception "+_id);
                    }
                    finally
                    {
                        try { _exception.getInputStream().close(); } catch(IOException ioe){throw new RuntimeException("Unexpected exception "+ioe.toString());}
                    }
                }
                finally
                {
                    if(_output!=null) { try { _output.close(); } catch(IOException ioe) {throw new RuntimeException("Unexpected exception "+ioe.toString());} }
                    _releaseReply(_input);
                }
            }
            _so = _servant_preinvoke("get_attribute_config_2",_opsClass);
            if(_so != null) break;
        }

        Device_4Operations _localServant=(Device_4Operations)_so.servant;
        try
        {
            // Returned directly from the servant on the local path.
            fr.bridavo.Tango.AttributeConfig_2[] _result=_localServant.get_attribute_config_2(names);
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
            return _result;
        }
        catch(DevFailed _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(RuntimeException _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(Error _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        finally { _servant_postinvoke(_so); }
    }


    /**
     * Writes AttributeValue_4 entries along with the caller's ClntIdent. It returns nothing and
     * may fail with MultiDevFailed or DevFailed.
     */
    @Override
    public void write_attributes_4( final fr.bridavo.Tango.AttributeValue_4 [] value_s, final ClntIdent ident) throws MultiDevFailed,DevFailed
    {
        org.omg.CORBA.portable.ServantObject _so;
        while(true)
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream _input=null;
                org.omg.CORBA.portable.OutputStream _output=null;
                try
                {
                    _output=_request("write_attributes_4",true);
                    // Request layout matches write_read_attributes_4, the value list then the
                    // ClntIdent. Only the operation name and the absence of a reply body differ.
                    fr.bridavo.Tango.AttributeValueList_4Helper.write(_output,value_s);
                    fr.bridavo.Tango.ClntIdentHelper.write(_output,ident);
                    _input=_invoke(_output);
                    // Returning here still runs the finally, which closes the request stream and
                    // releases the empty reply.
                    return;
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception)
                {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id=_exception.getId();
                    try
                    {
                        // Both declared ids are decoded into their checked exceptions,
                        // MultiDevFailed first.
                        if (_id.equals("IDL:Tango/MultiDevFailed:1.0")) throw fr.bridavo.Tango.MultiDevFailedHelper.read(_exception.getInputStream());
                        else if (_id.equals("IDL:Tango/DevFailed:1.0")) throw fr.bridavo.Tango.DevFailedHelper.read(_exception.getInputStream());
                        else throw new RuntimeException("Unexpected exception "+_id);
                    }
                    finally
                    {
                        try { _exception.getInputStream().close(); } catch(IOException ioe){throw new RuntimeException("Unexpected exception "+ioe.toString());}
                    }
                }
                finally
                {
                    if(_output!=null) { try { _output.close(); } catch(IOException ioe) {throw new RuntimeException("Unexpected exception "+ioe.toString());} }
                    _releaseReply(_input);
                }
            }
            _so = _servant_preinvoke("write_attributes_4",_opsClass);
            if(_so != null) break;
        }

        Device_4Operations _localServant=(Device_4Operations)_so.servant;
        try
        {
            // The servant's void call either returns or throws one of the exceptions handled
            // below.
            _localServant.write_attributes_4(value_s, ident);
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
        }
        catch(MultiDevFailed _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(DevFailed _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(RuntimeException _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(Error _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        finally { _servant_postinvoke(_so); }
    }


    /**
     * Reads AttributeConfig_3 entries for the given names. The reply is decoded with
     * AttributeConfigList_3Helper, the same helper set_attribute_config_3 uses to write.
     */
    @Override
    public fr.bridavo.Tango.AttributeConfig_3 [] get_attribute_config_3( final String [] names) throws DevFailed
    {
        org.omg.CORBA.portable.ServantObject _so;
        while(true)
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream _input=null;
                org.omg.CORBA.portable.OutputStream _output=null;
                try
                {
                    _output=_request("get_attribute_config_3",true);
                    // Names are the sole argument.
                    fr.bridavo.Tango.DevVarStringArrayHelper.write(_output,names);
                    _input=_invoke(_output);
                    // Decoding here and encoding in set_attribute_config_3 share one helper, so a
                    // list read from here can be sent back with the same shape.
                    return fr.bridavo.Tango.AttributeConfigList_3Helper.read(_input);
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception)
                {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id=_exception.getId();
                    try
                    {
                        if (_id.equals("IDL:Tango/DevFailed:1.0")) throw fr.bridavo.Tango.DevFailedHelper.read(_exception.getInputStream());
                        else throw new RuntimeException("Unexpected exception "+_id);
                    }
                    finally
                    {
                        try { _exception.getInputStream().close(); } catch(IOException ioe){throw new RuntimeException("Unexpected exception "+ioe.toString());}
                    }
                }
                finally
                {
                    if(_output!=null) { try { _output.close(); } catch(IOException ioe) {throw new RuntimeException("Unexpected exception "+ioe.toString());} }
                    _releaseReply(_input);
                }
            }
            _so = _servant_preinvoke("get_attribute_config_3",_opsClass);
            if(_so != null) break;
        }

        Device_4Operations _localServant=(Device_4Operations)_so.servant;
        try
        {
            // The servant's result is returned without copying.
            fr.bridavo.Tango.AttributeConfig_3[] _result=_localServant.get_attribute_config_3(names);
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
            return _result;
        }
        catch(DevFailed _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(RuntimeException _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(Error _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        finally { _servant_postinvoke(_so); }
    }


    /**
     * Fetches command descriptions as DevCmdInfo_2 entries through command_list_query_2. It sends
     * no arguments and declares DevFailed.
     */
    @Override
    public fr.bridavo.Tango.DevCmdInfo_2 [] command_list_query_2() throws DevFailed
    {
        org.omg.CORBA.portable.ServantObject _so;
        while(true)
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream _input=null;
                org.omg.CORBA.portable.OutputStream _output=null;
                try
                {
                    // Empty request body, as with command_list_query.
                    _output=_request("command_list_query_2",true);
                    _input=_invoke(_output);
                    // DevCmdInfoList_2Helper decodes the reply into the _2 element type.
                    return fr.bridavo.Tango.DevCmdInfoList_2Helper.read(_input);
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception)
                {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id=_exception.getId();
                    try
                    {
                        if (_id.equals("IDL:Tango/DevFailed:1.0")) throw fr.bridavo.Tango.DevFailedHelper.read(_exception.getInputStream());
                        else throw new RuntimeException("Unexpected exception "+_id);
                    }
                    finally
                    {
                        try { _exception.getInputStream().close(); } catch(IOException ioe){throw new RuntimeException("Unexpected exception "+ioe.toString());}
                    }
                }
                finally
                {
                    if(_output!=null) { try { _output.close(); } catch(IOException ioe) {throw new RuntimeException("Unexpected exception "+ioe.toString());} }
                    _releaseReply(_input);
                }
            }
            _so = _servant_preinvoke("command_list_query_2",_opsClass);
            if(_so != null) break;
        }

        Device_4Operations _localServant=(Device_4Operations)_so.servant;
        try
        {
            // The local servant supplies the array directly.
            fr.bridavo.Tango.DevCmdInfo_2[] _result=_localServant.command_list_query_2();
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
            return _result;
        }
        catch(DevFailed _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(RuntimeException _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(Error _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        finally { _servant_postinvoke(_so); }
    }


    /**
     * Reads the state attribute through _get_state and decodes a DevState with DevStateHelper. No
     * checked exception is declared.
     */
    @Override
    public DevState state()
    {
        org.omg.CORBA.portable.ServantObject _so;
        while(true)
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream _input=null;
                org.omg.CORBA.portable.OutputStream _output=null;
                try
                {
                    // The attribute getter naming rule gives the operation name _get_state.
                    _output=_request("_get_state",true);
                    _input=_invoke(_output);
                    // Unlike the string attributes, the reply is decoded with a helper, because
                    // DevState is not a primitive IDL type.
                    return DevStateHelper.read(_input);
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception)
                {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id=_exception.getId();
                    try
                    {
                        // Every application exception is reported as unexpected, because no user
                        // exception is declared for this getter.
                        throw new RuntimeException("Unexpected exception "+_id);
                    }
                    finally
                    {
                        try { _exception.getInputStream().close(); } catch(IOException ioe){throw new RuntimeException("Unexpected exception "+ioe.toString());}
                    }
                }
                finally
                {
                    if(_output!=null) { try { _output.close(); } catch(IOException ioe) {throw new RuntimeException("Unexpected exception "+ioe.toString());} }
                    _releaseReply(_input);
                }
            }
            _so = _servant_preinvoke("_get_state",_opsClass);
            if(_so != null) break;
        }

        Device_4Operations _localServant=(Device_4Operations)_so.servant;
        try
        {
            // The servant's DevState value is returned after the completion notice.
            DevState _result=_localServant.state();
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
            return _result;
        }

        catch(RuntimeException _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(Error _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        finally { _servant_postinvoke(_so); }
    }


    /**
     * Sends an attribute name and an int as read_attribute_history_4. Unlike versions 2 and 3, it
     * returns a single DevAttrHistory_4 value rather than an array.
     */
    @Override
    public fr.bridavo.Tango.DevAttrHistory_4 read_attribute_history_4( final String name, final int n) throws DevFailed
    {
        org.omg.CORBA.portable.ServantObject _so;
        while(true)
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream _input=null;
                org.omg.CORBA.portable.OutputStream _output=null;
                try
                {
                    _output=_request("read_attribute_history_4",true);
                    // Name first, then n as a 32-bit IDL long.
                    _output.write_string(name);
                    _output.write_long(n);
                    _input=_invoke(_output);
                    // DevAttrHistory_4Helper reads one struct, which matches the non-array return
                    // type.
                    return fr.bridavo.Tango.DevAttrHistory_4Helper.read(_input);
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception)
                {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id=_exception.getId();
                    try
                    {
                        if (_id.equals("IDL:Tango/DevFailed:1.0")) throw fr.bridavo.Tango.DevFailedHelper.read(_exception.getInputStream());
                        else throw new RuntimeException("Unexpected exception "+_id);
                    }
                    finally
                    {
                        try { _exception.getInputStream().close(); } catch(IOException ioe){throw new RuntimeException("Unexpected exception "+ioe.toString());}
                    }
                }
                finally
                {
                    if(_output!=null) { try { _output.close(); } catch(IOException ioe) {throw new RuntimeException("Unexpected exception "+ioe.toString());} }
                    _releaseReply(_input);
                }
            }
            _so = _servant_preinvoke("read_attribute_history_4",_opsClass);
            if(_so != null) break;
        }

        Device_4Operations _localServant=(Device_4Operations)_so.servant;
        try
        {
            // Locally, the servant's single history object is returned.
            fr.bridavo.Tango.DevAttrHistory_4 _result=_localServant.read_attribute_history_4(name, n);
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
            return _result;
        }
        catch(DevFailed _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(RuntimeException _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(Error _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        finally { _servant_postinvoke(_so); }
    }


    /**
     * Sends a command name and an int as command_inout_history_2 and returns the DevCmdHistory
     * entries decoded by DevCmdHistoryListHelper.
     */
    @Override
    public fr.bridavo.Tango.DevCmdHistory [] command_inout_history_2( final String command, final int n) throws DevFailed
    {
        org.omg.CORBA.portable.ServantObject _so;
        while(true)
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream _input=null;
                org.omg.CORBA.portable.OutputStream _output=null;
                try
                {
                    _output=_request("command_inout_history_2",true);
                    // The string is written before the long, in parameter order.
                    _output.write_string(command);
                    _output.write_long(n);
                    _input=_invoke(_output);
                    // The list helper yields one DevCmdHistory per element in the reply.
                    return fr.bridavo.Tango.DevCmdHistoryListHelper.read(_input);
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception)
                {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id=_exception.getId();
                    try
                    {
                        if (_id.equals("IDL:Tango/DevFailed:1.0")) throw fr.bridavo.Tango.DevFailedHelper.read(_exception.getInputStream());
                        else throw new RuntimeException("Unexpected exception "+_id);
                    }
                    finally
                    {
                        try { _exception.getInputStream().close(); } catch(IOException ioe){throw new RuntimeException("Unexpected exception "+ioe.toString());}
                    }
                }
                finally
                {
                    if(_output!=null) { try { _output.close(); } catch(IOException ioe) {throw new RuntimeException("Unexpected exception "+ioe.toString());} }
                    _releaseReply(_input);
                }
            }
            _so = _servant_preinvoke("command_inout_history_2",_opsClass);
            if(_so != null) break;
        }

        Device_4Operations _localServant=(Device_4Operations)_so.servant;
        try
        {
            // Same arguments are passed to the servant on the local path.
            fr.bridavo.Tango.DevCmdHistory[] _result=_localServant.command_inout_history_2(command, n);
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
            return _result;
        }
        catch(DevFailed _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(RuntimeException _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(Error _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        finally { _servant_postinvoke(_so); }
    }


    /**
     * Sends ping with an empty body and no return value. It completes normally once the reply
     * arrives and throws DevFailed if the server raised that exception.
     */
    @Override
    public void ping() throws DevFailed
    {
        org.omg.CORBA.portable.ServantObject _so;
        while(true)
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream _input=null;
                org.omg.CORBA.portable.OutputStream _output=null;
                try
                {
                    _output=_request("ping",true);
                    // The request was created as two-way, so _invoke waits for the reply before
                    // the method returns. A normal return therefore means the server answered.
                    _input=_invoke(_output);
                    return;
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception)
                {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id=_exception.getId();
                    try
                    {
                        // DevFailed from the server becomes the checked exception; any other id
                        // becomes a RuntimeException.
                        if (_id.equals("IDL:Tango/DevFailed:1.0")) throw fr.bridavo.Tango.DevFailedHelper.read(_exception.getInputStream());
                        else throw new RuntimeException("Unexpected exception "+_id);
                    }
                    finally
                    {
                        try { _exception.getInputStream().close(); } catch(IOException ioe){throw new RuntimeException("Unexpected exception "+ioe.toString());}
                    }
                }
                finally
                {
                    if(_output!=null) { try { _output.close(); } catch(IOException ioe) {throw new RuntimeException("Unexpected exception "+ioe.toString());} }
                    _releaseReply(_input);
                }
            }
            _so = _servant_preinvoke("ping",_opsClass);
            if(_so != null) break;
        }

        Device_4Operations _localServant=(Device_4Operations)_so.servant;
        try
        {
            // Locally, a ping is just a call to the servant's ping() method.
            _localServant.ping();
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
        }
        catch(DevFailed _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(RuntimeException _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(Error _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        finally { _servant_postinvoke(_so); }
    }


    /**
     * Writes AttributeValue entries through operation write_attributes. Unlike write_attributes_3,
     * it recognises only DevFailed, so a MultiDevFailed reply id surfaces as a RuntimeException.
     */
    @Override
    public void write_attributes(final fr.bridavo.Tango.AttributeValue[] values) throws DevFailed
    {
        org.omg.CORBA.portable.ServantObject _so;
        while(true)
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream _input=null;
                org.omg.CORBA.portable.OutputStream _output=null;
                try
                {
                    _output=_request("write_attributes",true);
                    // Same value-list encoding as write_attributes_3.
                    fr.bridavo.Tango.AttributeValueListHelper.write(_output,values);
                    _input=_invoke(_output);
                    return;
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception)
                {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id=_exception.getId();
                    try
                    {
                        // Only one declared id is decoded here.
                        if (_id.equals("IDL:Tango/DevFailed:1.0")) throw fr.bridavo.Tango.DevFailedHelper.read(_exception.getInputStream());
                        else throw new RuntimeException("Unexpected exception "+_id);
                    }
                    finally
                    {
                        try { _exception.getInputStream().close(); } catch(IOException ioe){throw new RuntimeException("Unexpected exception "+ioe.toString());}
                    }
                }
                finally
                {
                    if(_output!=null) { try { _output.close(); } catch(IOException ioe) {throw new RuntimeException("Unexpected exception "+ioe.toString());} }
                    _releaseReply(_input);
                }
            }
            _so = _servant_preinvoke("write_attributes",_opsClass);
            if(_so != null) break;
        }

        Device_4Operations _localServant=(Device_4Operations)_so.servant;
        try
        {
            // The caller's array is passed directly to the servant.
            _localServant.write_attributes(values);
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
        }
        catch(DevFailed _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(RuntimeException _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(Error _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        finally { _servant_postinvoke(_so); }
    }


    /**
     * Command execution without a DevSource: writes the command string and the Any argument and
     * returns the Any read from the reply. DevFailed is the declared exception.
     */
    @Override
    public org.omg.CORBA.Any command_inout( final String command, final org.omg.CORBA.Any value_any) throws DevFailed
    {
        org.omg.CORBA.portable.ServantObject _so;
        while(true)
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream _input=null;
                org.omg.CORBA.portable.OutputStream _output=null;
                try
                {
                    _output=_request("command_inout",true);
                    _output.write_string(command);
                    // The Any is encoded with its TypeCode, right after the command name.
                    _output.write_any(value_any);
                    _input=_invoke(_output);
                    // The reply Any is read with its own TypeCode, independent of the argument's
                    // type.
                    return _input.read_any();
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception)
                {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id=_exception.getId();
                    try
                    {
                        if (_id.equals("IDL:Tango/DevFailed:1.0")) throw fr.bridavo.Tango.DevFailedHelper.read(_exception.getInputStream());
                        else throw new RuntimeException("Unexpected exception "+_id);
                    }
                    finally
                    {
                        try { _exception.getInputStream().close(); } catch(IOException ioe){throw new RuntimeException("Unexpected exception "+ioe.toString());}
                    }
                }
                finally
                {
                    if(_output!=null) { try { _output.close(); } catch(IOException ioe) {throw new RuntimeException("Unexpected exception "+ioe.toString());} }
                    _releaseReply(_input);
                }
            }
            _so = _servant_preinvoke("command_inout",_opsClass);
            if(_so != null) break;
        }

        Device_4Operations _localServant=(Device_4Operations)_so.servant;
        try
        {
            // The servant's Any is returned unencoded on the local path.
            org.omg.CORBA.Any _result=_localServant.command_inout(command, value_any);
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
            return _result;
        }
        catch(DevFailed _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(RuntimeException _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(Error _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        finally { _servant_postinvoke(_so); }
    }


    /**
     * Sends a command name and an int and returns a single DevCmdHistory_4 rather than an array.
     */
    @Override
    public fr.bridavo.Tango.DevCmdHistory_4 command_inout_history_4( final String command, final int n) throws DevFailed
    {
        org.omg.CORBA.portable.ServantObject _so;
        while(true)
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream _input=null;
                org.omg.CORBA.portable.OutputStream _output=null;
                try
                {
                    _output=_request("command_inout_history_4",true);
                    _output.write_string(command);
                    // n travels as an IDL long after the command string.
                    _output.write_long(n);
                    _input=_invoke(_output);
                    // DevCmdHistory_4Helper reads one struct from the reply.
                    return fr.bridavo.Tango.DevCmdHistory_4Helper.read(_input);
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception)
                {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id=_exception.getId();
                    try
                    {
                        if (_id.equals("IDL:Tango/DevFailed:1.0")) throw fr.bridavo.Tango.DevFailedHelper.read(_exception.getInputStream());
                        else throw new RuntimeException("Unexpected exception "+_id);
                    }
                    finally
                    {
                        try { _exception.getInputStream().close(); } catch(IOException ioe){throw new RuntimeException("Unexpected exception "+ioe.toString());}
                    }
                }
                finally
                {
                    if(_output!=null) { try { _output.close(); } catch(IOException ioe) {throw new RuntimeException("Unexpected exception "+ioe.toString());} }
                    _releaseReply(_input);
                }
            }
            _so = _servant_preinvoke("command_inout_history_4",_opsClass);
            if(_so != null) break;
        }

        Device_4Operations _localServant=(Device_4Operations)_so.servant;
        try
        {
            // The local servant's result object is returned as is.
            fr.bridavo.Tango.DevCmdHistory_4 _result=_localServant.command_inout_history_4(command, n);
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
            return _result;
        }
        catch(DevFailed _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(RuntimeException _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(Error _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        finally { _servant_postinvoke(_so); }
    }


    /**
     * Sends one command name and reads a single DevCmdInfo describing that command. DevFailed is
     * the declared exception.
     */
    @Override
    public fr.bridavo.Tango.DevCmdInfo command_query( final String command) throws DevFailed
    {
        org.omg.CORBA.portable.ServantObject _so;
        while(true)
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream _input=null;
                org.omg.CORBA.portable.OutputStream _output=null;
                try
                {
                    _output=_request("command_query",true);
                    // The command string is the whole request body.
                    _output.write_string(command);
                    _input=_invoke(_output);
                    // One struct is decoded, not a list.
                    return fr.bridavo.Tango.DevCmdInfoHelper.read(_input);
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception)
                {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id=_exception.getId();
                    try
                    {
                        if (_id.equals("IDL:Tango/DevFailed:1.0")) throw fr.bridavo.Tango.DevFailedHelper.read(_exception.getInputStream());
                        else throw new RuntimeException("Unexpected exception "+_id);
                    }
                    finally
                    {
                        try { _exception.getInputStream().close(); } catch(IOException ioe){throw new RuntimeException("Unexpected exception "+ioe.toString());}
                    }
                }
                finally
                {
                    if(_output!=null) { try { _output.close(); } catch(IOException ioe) {throw new RuntimeException("Unexpected exception "+ioe.toString());} }
                    _releaseReply(_input);
                }
            }
            _so = _servant_preinvoke("command_query",_opsClass);
            if(_so != null) break;
        }

        Device_4Operations _localServant=(Device_4Operations)_so.servant;
        try
        {
            // On the local path, the servant answers for the same command name.
            fr.bridavo.Tango.DevCmdInfo _result=_localServant.command_query(command);
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
            return _result;
        }
        catch(DevFailed _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(RuntimeException _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(Error _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        finally { _servant_postinvoke(_so); }
    }


    /**
     * Same request shape as command_query, but the operation is command_query_2 and the reply is
     * decoded as DevCmdInfo_2.
     */
    @Override
    public fr.bridavo.Tango.DevCmdInfo_2 command_query_2( final String command) throws DevFailed
    {
        org.omg.CORBA.portable.ServantObject _so;
        while(true)
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream _input=null;
                org.omg.CORBA.portable.OutputStream _output=null;
                try
                {
                    _output=_request("command_query_2",true);
                    // The command string is the only argument.
                    _output.write_string(command);
                    _input=_invoke(_output);
                    // DevCmdInfo_2Helper reads the struct from the reply.
                    return fr.bridavo.Tango.DevCmdInfo_2Helper.read(_input);
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception)
                {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id=_exception.getId();
                    try
                    {
                        if (_id.equals("IDL:Tango/DevFailed:1.0")) throw fr.bridavo.Tango.DevFailedHelper.read(_exception.getInputStream());
                        else throw new RuntimeException("Unexpected exception "+_id);
                    }
                    finally
                    {
                        try { _exception.getInputStream().close(); } catch(IOException ioe){throw new RuntimeException("Unexpected exception "+ioe.toString());}
                    }
                }
                finally
                {
                    if(_output!=null) { try { _output.close(); } catch(IOException ioe) {throw new RuntimeException("Unexpected exception "+ioe.toString());} }
                    _releaseReply(_input);
                }
            }
            _so = _servant_preinvoke("command_query_2",_opsClass);
            if(_so != null) break;
        }

        Device_4Operations _localServant=(Device_4Operations)_so.servant;
        try
        {
            // Local call returning the servant's DevCmdInfo_2.
            fr.bridavo.Tango.DevCmdInfo_2 _result=_localServant.command_query_2(command);
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
            return _result;
        }
        catch(DevFailed _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(RuntimeException _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(Error _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        finally { _servant_postinvoke(_so); }
    }


    /**
     * Reads the description attribute through _get_description and returns the string from the
     * reply. No checked exception is declared.
     */
    @Override
    public String description()
    {
        org.omg.CORBA.portable.ServantObject _so;
        while(true)
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream _input=null;
                org.omg.CORBA.portable.OutputStream _output=null;
                try
                {
                    // Attribute getter name, built with the _get_ prefix.
                    _output=_request("_get_description",true);
                    _input=_invoke(_output);
                    // Decoded with read_string, as for the other string attributes.
                    return _input.read_string();
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception)
                {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id=_exception.getId();
                    try
                    {
                        // Any application exception id is reported inside a RuntimeException.
                        throw new RuntimeException("Unexpected exception "+_id);
                    }
                    finally
                    {
                        try { _exception.getInputStream().close(); } catch(IOException ioe){throw new RuntimeException("Unexpected exception "+ioe.toString());}
                    }
                }
                finally
                {
                    if(_output!=null) { try { _output.close(); } catch(IOException ioe) {throw new RuntimeException("Unexpected exception "+ioe.toString());} }
                    _releaseReply(_input);
                }
            }
            _so = _servant_preinvoke("_get_description",_opsClass);
            if(_so != null) break;
        }

        Device_4Operations _localServant=(Device_4Operations)_so.servant;
        try
        {
            // The servant's description() result is passed through.
            String _result=_localServant.description();
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
            return _result;
        }

        catch(RuntimeException _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(Error _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        finally { _servant_postinvoke(_so); }
    }

    /**
     * Sends names and a DevSource as in read_attributes_2, but the reply is decoded into
     * AttributeValue_3 elements by AttributeValueList_3Helper.
     */
    @Override
    public fr.bridavo.Tango.AttributeValue_3 [] read_attributes_3( final String [] names, final DevSource source) throws DevFailed
    {
        org.omg.CORBA.portable.ServantObject _so;
        while(true)
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream _input=null;
                org.omg.CORBA.portable.OutputStream _output=null;
                try
                {
                    _output=_request("read_attributes_3",true);
                    // Names first, then the DevSource, in parameter order.
                    fr.bridavo.Tango.DevVarStringArrayHelper.write(_output,names);
                    fr.bridavo.Tango.DevSourceHelper.write(_output,source);
                    _input=_invoke(_output);
                    // This reply helper is the only difference on the wire from read_attributes_2.
                    return fr.bridavo.Tango.AttributeValueList_3Helper.read(_input);
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception)
                {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id=_exception.getId();
                    try
                    {
                        if (_id.equals("IDL:Tango/DevFailed:1.0")) throw fr.bridavo.Tango.DevFailedHelper.read(_exception.getInputStream());
                        else throw new RuntimeException("Unexpected exception "+_id);
                    }
                    finally
                    {
                        try { _exception.getInputStream().close(); } catch(IOException ioe){throw new RuntimeException("Unexpected exception "+ioe.toString());}
                    }
                }
                finally
                {
                    if(_output!=null) { try { _output.close(); } catch(IOException ioe) {throw new RuntimeException("Unexpected exception "+ioe.toString());} }
                    _releaseReply(_input);
                }
            }
            _so = _servant_preinvoke("read_attributes_3",_opsClass);
            if(_so != null) break;
        }

        Device_4Operations _localServant=(Device_4Operations)_so.servant;
        try
        {
            // Both arguments go to the servant unchanged.
            fr.bridavo.Tango.AttributeValue_3[] _result=_localServant.read_attributes_3(names, source);
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
            return _result;
        }
        catch(DevFailed _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(RuntimeException _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(Error _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        finally { _servant_postinvoke(_so); }
    }


    /**
     * Adds a ClntIdent after the names and the DevSource, and decodes the reply into
     * AttributeValue_4 elements. Only DevFailed is recognised.
     */
    @Override
    public fr.bridavo.Tango.AttributeValue_4 [] read_attributes_4( final String [] names, final DevSource source, final ClntIdent ident) throws DevFailed
    {
        org.omg.CORBA.portable.ServantObject _so;
        while(true)
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream _input=null;
                org.omg.CORBA.portable.OutputStream _output=null;
                try
                {
                    _output=_request("read_attributes_4",true);
                    // Write order is names, then source, then ident. The server decodes the three
                    // arguments in exactly this sequence.
                    fr.bridavo.Tango.DevVarStringArrayHelper.write(_output,names);
                    fr.bridavo.Tango.DevSourceHelper.write(_output,source);
                    fr.bridavo.Tango.ClntIdentHelper.write(_output,ident);
                    _input=_invoke(_output);
                    // AttributeValueList_4Helper is also the reply decoder for
                    // write_read_attributes_4, so both return the same element type.
                    return fr.bridavo.Tango.AttributeValueList_4Helper.read(_input);
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception)
                {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id=_exception.getId();
                    try
                    {
                        if (_id.equals("IDL:Tango/DevFailed:1.0")) throw fr.bridavo.Tango.DevFailedHelper.read(_exception.getInputStream());
                        else throw new RuntimeException("Unexpected exception "+_id);
                    }
                    finally
                    {
                        try { _exception.getInputStream().close(); } catch(IOException ioe){throw new RuntimeException("Unexpected exception "+ioe.toString());}
                    }
                }
                finally
                {
                    if(_output!=null) { try { _output.close(); } catch(IOException ioe) {throw new RuntimeException("Unexpected exception "+ioe.toString());} }
                    _releaseReply(_input);
                }
            }
            _so = _servant_preinvoke("read_attributes_4",_opsClass);
            if(_so != null) break;
        }

        Device_4Operations _localServant=(Device_4Operations)_so.servant;
        try
        {
            // The local call passes the same three arguments, in the same order as the wire
            // request.
            fr.bridavo.Tango.AttributeValue_4[] _result=_localServant.read_attributes_4(names, source,ident);
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
            return _result;
        }
        catch(DevFailed _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(RuntimeException _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(Error _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        finally { _servant_postinvoke(_so); }
    }


    /**
     * Sends one int as the black_box request body and returns the reply's strings as a Java array
     * through DevVarStringArrayHelper.
     */
    @Override
    public String[] black_box( final int n) throws DevFailed
    {
        org.omg.CORBA.portable.ServantObject _so;
        while(true)
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream _input=null;
                org.omg.CORBA.portable.OutputStream _output=null;
                try
                {
                    _output=_request("black_box",true);
                    // The int is the whole request body, written as a 32-bit IDL long.
                    _output.write_long(n);
                    _input=_invoke(_output);
                    // The string sequence helper that encodes names for read_attributes is used
                    // here to read the reply.
                    return fr.bridavo.Tango.DevVarStringArrayHelper.read(_input);
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception)
                {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id=_exception.getId();
                    try
                    {
                        if (_id.equals("IDL:Tango/DevFailed:1.0")) throw fr.bridavo.Tango.DevFailedHelper.read(_exception.getInputStream());
                        else throw new RuntimeException("Unexpected exception "+_id);
                    }
                    finally
                    {
                        try { _exception.getInputStream().close(); } catch(IOException ioe){throw new RuntimeException("Unexpected exception "+ioe.toString());}
                    }
                }
                finally
                {
                    if(_output!=null) { try { _output.close(); } catch(IOException ioe) {throw new RuntimeException("Unexpected exception "+ioe.toString());} }
                    _releaseReply(_input);
                }
            }
            _so = _servant_preinvoke("black_box",_opsClass);
            if(_so != null) break;
        }

        Device_4Operations _localServant=(Device_4Operations)_so.servant;
        try
        {
            // The servant's string array is returned directly.
            String[] _result=_localServant.black_box(n);
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
            return _result;
        }
        catch(DevFailed _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(RuntimeException _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(Error _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        finally { _servant_postinvoke(_so); }
    }


    /**
     * Sends AttributeConfig entries with AttributeConfigListHelper, the same helper that
     * get_attribute_config uses to read its replies. Nothing is returned and DevFailed is the
     * declared exception.
     */
    @Override
    public void set_attribute_config(final AttributeConfig[] configs) throws DevFailed
    {
        org.omg.CORBA.portable.ServantObject _so;
        while(true)
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream _input=null;
                org.omg.CORBA.portable.OutputStream _output=null;
                try
                {
                    _output=_request("set_attribute_config",true);
                    // The config list is the sole argument.
                    fr.bridavo.Tango.AttributeConfigListHelper.write(_output,configs);
                    _input=_invoke(_output);
                    return;
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception)
                {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id=_exception.getId();
                    try
                    {
                        // Only DevFailed is decoded; other ids are wrapped.
                        if (_id.equals("IDL:Tango/DevFailed:1.0")) throw fr.bridavo.Tango.DevFailedHelper.read(_exception.getInputStream());
                        else throw new RuntimeException("Unexpected exception "+_id);
                    }
                    finally
                    {
                        try { _exception.getInputStream().close(); } catch(IOException ioe){throw new RuntimeException("Unexpected exception "+ioe.toString());}
                    }
                }
                finally
                {
                    if(_output!=null) { try { _output.close(); } catch(IOException ioe) {throw new RuntimeException("Unexpected exception "+ioe.toString());} }
                    _releaseReply(_input);
                }
            }
            _so = _servant_preinvoke("set_attribute_config",_opsClass);
            if(_so != null) break;
        }

        Device_4Operations _localServant=(Device_4Operations)_so.servant;
        try
        {
            // The caller's array is handed directly to the servant.
            _localServant.set_attribute_config(configs);
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
        }
        catch(DevFailed _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(RuntimeException _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(Error _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        finally { _servant_postinvoke(_so); }
    }


    /**
     * Runs a command with an Any argument, a DevSource and a ClntIdent, and returns the Any from
     * the reply. The parameters are not declared final here, but none of them is reassigned.
     */
    @Override
    public Any command_inout_4(String cmd, Any value, DevSource source, ClntIdent cl_ident) throws DevFailed
    {
        org.omg.CORBA.portable.ServantObject _so;
        while(true)
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream _input=null;
                org.omg.CORBA.portable.OutputStream _output=null;
                try
                {
                    // Four arguments follow this request in parameter order.
                    _output=_request("command_inout_4",true);
                    // Wire order is cmd, value, source, cl_ident. ClntIdent comes last, as it does
                    // in every other operation here that takes it.
                    _output.write_string(cmd);
                    _output.write_any(value);
                    fr.bridavo.Tango.DevSourceHelper.write(_output,source);
                    fr.bridavo.Tango.ClntIdentHelper.write(_output,cl_ident);
                    _input=_invoke(_output);
                    // The returned Any is self-describing, since read_any restores its TypeCode
                    // from the reply.
                    return _input.read_any();
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception)
                {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id=_exception.getId();
                    try
                    {
                        // A DevFailed id is decoded and rethrown; any other id is reported as
                        // unexpected.
                        if (_id.equals("IDL:Tango/DevFailed:1.0")) throw fr.bridavo.Tango.DevFailedHelper.read(_exception.getInputStream());
                        else throw new RuntimeException("Unexpected exception "+_id);
                    }
                    finally
                    {
                        try { _exception.getInputStream().close(); } catch(IOException ioe){throw new RuntimeException("Unexpected exception "+ioe.toString());}
                    }
                }
                finally
                {
                    if(_output!=null) { try { _output.close(); } catch(IOException ioe) {throw new RuntimeException("Unexpected exception "+ioe.toString());} }
                    _releaseReply(_input);
                }
            }
            _so = _servant_preinvoke("command_inout_4",_opsClass);
            if(_so != null) break;
        }

        Device_4Operations _localServant=(Device_4Operations)_so.servant;
        try
        {
            // The return type names the imported Any while this local uses org.omg.CORBA.Any in
            // full; both refer to the same class.
            org.omg.CORBA.Any _result=_localServant.command_inout_4(cmd, value, source, cl_ident);
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
            return _result;
        }
        catch(DevFailed _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(RuntimeException _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        catch(Error _exception)
        {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
            throw _exception;
        }
        finally { _servant_postinvoke(_so); }
    }


}
