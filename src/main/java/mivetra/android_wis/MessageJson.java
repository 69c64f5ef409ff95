/*
 * Converts inbox messages between three forms: a JSON object, a map of strings, and the JSON
 * string that MessageStore keeps for each message. toMessageJson and createMessageJson copy a
 * fixed set of keys (zbid and the wisibx fields) and skip absent ones, while parseMessage reads
 * the same keys back into an InboxMessage. Both writers build the output from a string map, so
 * every value is written as a string, including wisibxttl. parseMessage still reads wisibxttl with
 * getInt, which org.json accepts for numeric strings.
 */
package mivetra.android_wis;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import inbox.InboxMessage;

public class MessageJson {

    /**
     * Returns "" when obj is null, because the NullPointerException is swallowed, or when a field
     * cannot be read as asked, for example a wisibxttl that is not a number.
     */
    public static String toMessageJson(JSONObject obj){
        String messageJson = "";
        try {
            Map<String, String> temp = new HashMap<>();
            
            if (!obj.isNull("zbid")){
                temp.put("zbid", obj.getString("zbid"));
            }
            
            if (!obj.isNull("wisibxttl")){
                // Read as an int and turned back into text, so both 30 and "30" are stored as
                // "30".
                temp.put("wisibxttl", String.valueOf(obj.getInt("wisibxttl")));
            }
            
            if (!obj.isNull("wisibxmt")){
                temp.put("wisibxmt", obj.getString("wisibxmt"));
            }
            
            if (!obj.isNull("wisibxcap")){
                temp.put("wisibxcap", obj.getString("wisibxcap"));
            }
            
            if (!obj.isNull("wisibxbody")){
                temp.put("wisibxbody", obj.getString("wisibxbody"));
            }
            
            if (!obj.isNull("wisibxu")){
                temp.put("wisibxu", obj.getString("wisibxu"));
            }
            
            if (!obj.isNull("wisibximg")){
                temp.put("wisibximg", obj.getString("wisibximg"));
            }
            
            if (!obj.isNull("wisibxr")){
                temp.put("wisibxr", obj.getString("wisibxr"));
            }
            
            if (!obj.isNull("wisibxdate")){
                temp.put("wisibxdate", obj.getString("wisibxdate"));
            }
            
            if (!obj.isNull("wisibxchannel")){
                temp.put("wisibxchannel", obj.getString("wisibxchannel"));
            }
            
            if (!obj.isNull("wisibxzbid")){
                temp.put("wisibxzbid", obj.getString("wisibxzbid"));
            }
            
            if (!obj.isNull("wisibxtimeout")){
                temp.put("wisibxtimeout", obj.getString("wisibxtimeout"));
            }

            // Building from a Map<String,String> makes every value in the output a JSON string.
            JSONObject jsonObject = new JSONObject(temp);
            messageJson = jsonObject.toString();

        } catch (NullPointerException e){
            
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return messageJson ;
    }

    /**
     * Fields are set in the order shown. A JSONException, including unparseable input, stops at
     * that point and returns the message with only the earlier fields set, never null. A field
     * stored as JSON null is left unset.
     */
    public static InboxMessage parseMessage(String messageJson){
        InboxMessage message = new InboxMessage();
        try {
            JSONObject obj = new JSONObject(messageJson);
            
            if (!obj.isNull("zbid")){
                message.setId(obj.getString("zbid"));
            }
            
            if (!obj.isNull("wisibxttl")){
                message.setTtl(obj.getInt("wisibxttl"));
            }
            
            if (!obj.isNull("wisibxmt")){
                message.setCategory(obj.getString("wisibxmt"));
            }
            
            if (!obj.isNull("wisibxcap")){
                message.setTitle(obj.getString("wisibxcap"));
            }
            
            if (!obj.isNull("wisibxbody")){
                message.setMessage(obj.getString("wisibxbody"));
            }
            
            if (!obj.isNull("wisibxu")){
                message.setDeepLink(obj.getString("wisibxu"));
            }
            
            if (!obj.isNull("wisibximg")){
                message.setImage(obj.getString("wisibximg"));
            }
            
            if (!obj.isNull("wisibxr")){
                message.setReadStatus(obj.getString("wisibxr"));
            }
            
            if (!obj.isNull("wisibxdate")){
                message.setDate(obj.getString("wisibxdate"));
            }
            
            if (!obj.isNull("wisibxchannel")){
                message.setChannel(obj.getString("wisibxchannel"));
            }
            
            if (!obj.isNull("wisibxzbid")){
                message.setInboxId(obj.getString("wisibxzbid"));
            }
            
            if (!obj.isNull("wisibxtimeout")){
                message.setTimeout(obj.getString("wisibxtimeout"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return message;
    }

    /**
     * Builds the stored string from a string map and applies two defaults: a missing read status
     * becomes "2", and push_api messages get a unique id. A null map makes get throw, which is
     * caught and returns "".
     */
    static public String createMessageJson(Map<String, String> message){
        String messageJson = "";
        try{

            Map<String, String> temp = new HashMap<>();
            // Without zbid, no id is written, and MessageStore.setMessage later fails on
            // obj.getString("zbid"), storing nothing and returning false.
            if(message.get("zbid") != null){
                temp.put("zbid", message.get("zbid"));
                // For the push_api channel, the id becomes zbid followed by WisTracker.startTime
                // and a random number from 0 to 999999. Example: zbid "abc", startTime 5000 and
                // random 42 give "abc500042", so repeated pushes with the same zbid land under
                // different keys.
                if("push_api".equals(message.get("wisibxchannel"))){
                    Random r = new Random();
                    r.nextInt(1000000);
                    temp.put("zbid", message.get("zbid")+WisTracker.startTime+r.nextInt(1000000));
                }
            }

            if(message.get("wisibxttl") != null){
                temp.put("wisibxttl", message.get("wisibxttl"));
            }

            if(message.get("wisibxmt") != null){
                temp.put("wisibxmt", message.get("wisibxmt"));
            }

            if(message.get("wisibxcap") != null){
                temp.put("wisibxcap", message.get("wisibxcap"));
            }

            if(message.get("wisibxbody") != null){
                temp.put("wisibxbody", message.get("wisibxbody"));
            }

            if(message.get("wisibxu") != null){
                temp.put("wisibxu", message.get("wisibxu"));
            }

            if(message.get("wisibximg") != null){
                temp.put("wisibximg", message.get("wisibximg"));
            }

            if(message.get("wisibxr") != null){
                temp.put("wisibxr", message.get("wisibxr"));
            }else{
                // An absent read status defaults to "2"; MessageStore.markMessageRead later sets
                // it to "1".
                temp.put("wisibxr", "2");
            }
            
            if(message.get("wisibxdate") != null){
                temp.put("wisibxdate", message.get("wisibxdate"));
            }

            if(message.get("wisibxchannel") != null){
                temp.put("wisibxchannel", message.get("wisibxchannel"));
            }

            if(message.get("wisibxzbid") != null){
                temp.put("wisibxzbid", message.get("wisibxzbid"));
            }

            if(message.get("wisibxtimeout") != null){
                temp.put("wisibxtimeout", message.get("wisibxtimeout"));
            }

            JSONObject jsonObject = new JSONObject(temp);
            messageJson = jsonObject.toString();

        } catch (Exception e){
            e.getMessage();
        }
        
        return messageJson;
    }

}
