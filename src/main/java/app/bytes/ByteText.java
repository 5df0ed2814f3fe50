/*
 * Holds the byte array given at construction and turns it into a String through ByteCodec.decode.
 */
package app.bytes;

/**
 * 字节文本基类：由原始字节创建，保存字节并提供文本转换。
 */
public abstract class ByteText {

    /** 原始字节数据 */
    public final byte[] data;

    /** 使用字节数组构造文本载体 */
    public ByteText(byte[] data) {
        this.data = data;
    }

    /** 将字节转换为文本 */
    public final String toText() {
        return ByteCodec.decode(data);
    }
}
