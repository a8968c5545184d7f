package app;

import com.iflytek.common.lib.speech.msc.impl.MscRecognizer;

/**
 * A step that MscRecognizer queues for its engine thread: what it is, its main value (session
 * type, audio buffer or abort reason) and an extra one (audio prefix or buffer length).
 */
public class MscMessage
{
    public MscMessageType type;
    public Object data;
    public Object extra;

    /**
     * Made by the recognizer that queues it; the second argument is always null.
     */
    public MscMessage(MscRecognizer recognizer, Object unused)
    {
    }
}
