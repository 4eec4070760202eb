/*
 * Stand-in for the ID-card OCR SDK's ResultMessage: the return codes of a recognition and the
 * recognised field names and values.
 */
package dalbelia.idcard.android;

public class ResultMessage {

    public int ReturnAuthority;
    public int ReturnInitIDCard;
    public int ReturnLoadImageToMemory;
    public int ReturnRecogIDCard;
    public String[] GetFieldName = new String[0];
    public String[] GetRecogResult = new String[0];
}
