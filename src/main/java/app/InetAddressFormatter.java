package app;

import com.iflytek.common.util.data.StringUtils;

import java.net.InetAddress;

/**
 * Writes a DNS address of the session log as its IP text.
 */
class InetAddressFormatter implements StringUtils.ToStringListener<InetAddress> {

    final SpeechInput mInput;

    InetAddressFormatter(SpeechInput input) {
        mInput = input;
    }

    @Override
    public String toString(InetAddress address) {
        return address == null ? null : address.getHostAddress();
    }
}
