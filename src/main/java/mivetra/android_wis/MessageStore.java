/*
 * Persists inbox messages in the "wis_messages" shared preferences, keyed by zbid, with the JSON
 * string from MessageJson as the value. Each read parses every stored entry with
 * MessageJson.parseMessage and filters or counts in memory, so each call is one pass over all
 * entries. setMessage caps the store at a history size read from "wis_defaults" by first evicting
 * the entry whose timeout string sorts lowest. It then reports per-category counts to a registered
 * MessageCallback. getCategoryListWithApi asks a server for category names and falls back to the
 * locally stored ones.
 */
package mivetra.android_wis;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONObject;

import inbox.InboxMessage;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class MessageStore {

    /**
     * Maximum number of stored entries. It starts at 20 and is overwritten by getHistorySize with
     * the configured value, which then serves as the fallback.
     */
    protected static int historySize = 20;

    /**
     * Shared by the static methods and reassigned to "wis_messages" at the start of each one that
     * uses it, so no method depends on an earlier assignment.
     */
    private static SharedPreferences prefs;
    /**
     * Notified by setMessage after each stored message; while it is null, only a debug call is
     * made.
     */
    private static MessageCallback messageCallback;

    /**
     * Deletes messages whose timeout is below WisTracker.startTime, unless the
     * store_expired_messages flag is "1", in which case every message is kept. A timeout that does
     * not parse as a long skips that message. Deleting inside the loop works because
     * getAllMessages returns a separate list.
     */
    static public void deleteExpiredMessages(Context context){
        try{
            List<InboxMessage> existingMessages = getAllMessages(context);
            for(InboxMessage message : existingMessages){
                long timeout;
                try{
                    timeout = Long.parseLong(message.getTimeout());
                } catch (Exception e){
                    continue;
                }
                if(WisTracker.startTime  > timeout){
                    if(!isExpiredMessagesStored(context)) {
                        deleteMessage(context, message.getId());
                        CookieTracker.logDebug(context,"WisInbox checkMessages deleted message. id : " + message.getId());
                    }
                }
            }
        } catch (Exception e){
            e.getMessage();
        }
    }

    /**
     * clear() removes every key in "wis_messages", the store_expired_messages flag read by
     * isExpiredMessagesStored included.
     */
    static public void deleteAllMessages(Context context){
        CookieTracker.logDebug(context,"WisInbox" + " deleteAllMessages called.");
        try{

            prefs = context.getSharedPreferences("wis_messages", 0);
            prefs.edit().clear().apply();

        } catch (Exception e){
            e.getMessage();
            CookieTracker.logDebug(context,"WisInbox" + " deleteAllMessages failed.");
        }
    }

    /**
     * Returns true only when an entry exists under messageId and its removal was applied; an
     * unknown id returns false.
     */
    static public boolean deleteMessage(Context context, String messageId){
        CookieTracker.logDebug(context,"WisInbox" + " deleteMessage called.with id : " + messageId);

        boolean deleteSuccess = false;
        try{

            prefs = context.getSharedPreferences("wis_messages", 0);
            Object rawMessage = prefs.getString(messageId, null);
            if(rawMessage != null){
                prefs.edit().remove(messageId).apply();
                deleteSuccess = true;
            }

        } catch (Exception e){
            e.getMessage();
            CookieTracker.logDebug(context,"WisInbox" + " deleteMessage failed.with id : " + messageId);
        }
        return deleteSuccess;
    }

    /**
     * Compares categories exactly and case-sensitively, removing each match with its own apply.
     */
    static public void deleteMessagesByCategory(Context context, String category){
        CookieTracker.logDebug(context,"WisInbox" + " deleteMessagesByCategory called. category : " + category);
        try{

            prefs = context.getSharedPreferences("wis_messages", 0);
            Map<String, ?> existingMessages = prefs.getAll();
            for (Map.Entry<String, ?> entry : existingMessages.entrySet()){
                InboxMessage message = MessageJson.parseMessage(entry.getValue().toString());
                if (message.getCategory().equals(category)) {
                    prefs.edit().remove(entry.getKey()).apply();
                }
            }

        } catch (Exception e){
            e.getMessage();
            CookieTracker.logDebug(context,"WisInbox" + " deleteMessagesByCategory failed. category : " + category);
        }
    }

    /**
     * Ids with no stored entry are skipped; a null list throws in the loop and is caught.
     */
    static public void deleteMessagesByIdList(Context context, List<String> idList){
        CookieTracker.logDebug(context,"WisInbox" + " deleteMessagesByIdlist called.");
        try{

            prefs = context.getSharedPreferences("wis_messages", 0);
            for(String id : idList){
                Object rawMessage = prefs.getString(id, null);
                if(rawMessage != null){
                    prefs.edit().remove(id).apply();
                }
            }

        } catch (Exception e){
            CookieTracker.logDebug(context,"WisInbox" + " deleteMessagesByIdlist failed.");
            e.getMessage();
        }
    }

    /**
     * Order follows the preferences map and is not sorted. An entry that fails to parse still adds
     * an InboxMessage holding whatever fields parseMessage read before the error.
     */
    static public List<InboxMessage> getAllMessages(Context context){
        List<InboxMessage> messages = new ArrayList<>();
        CookieTracker.logDebug(context,"WisInbox" + " getAllMessages called.");
        try{

            prefs = context.getSharedPreferences("wis_messages", 0);
            Map<String, ?> existingMessages = prefs.getAll();
            for (Map.Entry<String, ?> entry : existingMessages.entrySet()){
                InboxMessage message = MessageJson.parseMessage(entry.getValue().toString());
                messages.add(message);
            }

        } catch (Exception e){
            CookieTracker.logDebug(context,"WisInbox getAllMessages failed.");
        }

        return messages;
    }

    /**
     * A null context returns the current value. A non-numeric setting leaves historySize unchanged
     * because parseInt throws before the assignment. Example: "_inbox_history_size" = "50" makes
     * historySize 50 for this and later calls.
     */
    static private int getHistorySize(Context context){
        try{

            if(context == null) return historySize;
            // This local prefs shadows the static field, so reading the settings file does not
            // repoint the shared field.
            SharedPreferences prefs = context.getSharedPreferences("wis_defaults", 0);
            String size = prefs.getString("_inbox_history_size", String.valueOf(historySize));
            historySize = Integer.parseInt(size);

        } catch (Exception e){
            e.getMessage();
        }
        return historySize;
    }

    /**
     * A HashSet removes duplicate categories, so the order of the returned list is unspecified.
     */
    static public List<String> getCategoryList(Context context){
        List<String> categoryList = new ArrayList<>();
        CookieTracker.logDebug(context,"WisInbox" + " getCategoryList called.");
        try{

            Set<String> tempList = new HashSet<>();
            prefs = context.getSharedPreferences("wis_messages", 0);
            Map<String, ?> existingMessages = prefs.getAll();
            for (Map.Entry<String, ?> entry : existingMessages.entrySet()){
                InboxMessage message = MessageJson.parseMessage(entry.getValue().toString());
                tempList.add(message.getCategory());
            }
            categoryList.addAll(tempList);

        } catch (Exception e){
            e.getMessage();
            CookieTracker.logDebug(context,"WisInbox" + " getCategoryList failed.");
        }

        return categoryList;
    }

    /**
     * Requests the inboxlist URL and passes the NAME values of the returned objects to
     * callback.onSuccess. An empty result or a request error falls back to getCategoryList, so
     * onSuccess is the only callback method ever called. The shared WisTracker request queue is
     * created on first use, and if building the request throws, the callback is never called.
     */
    static public void getCategoryListWithApi(final Context context,final CategoryListCallback callback){
        try{
            CookieTracker.logDebug(context,"WisInbox" + " getCategoryListwithAPI called.");
            String url = WisTracker.buildUrl("inboxlist",null, context);
            if(WisTracker.requestQueue == null)
                WisTracker.requestQueue = Volley.newRequestQueue(context);
            JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(url, new Response.Listener<JSONArray>() {
                @Override
                public void onResponse(JSONArray response) {
                    List<String> categoryList = new ArrayList<>();
                    if(response != null){
                        try{
                            for(int i=0; i<response.length(); i++){
                                JSONObject sObj = response.getJSONObject(i);
                                if (!sObj.isNull("NAME")){
                                    categoryList.add(sObj.getString("NAME"));
                                }
                            }
                        }catch (Exception e){
                            e.getMessage();
                        }
                    }
                    // fall back to the locally stored categories
                    if(categoryList.size() == 0){
                        categoryList = getCategoryList(context);
                    }
                    callback.onSuccess(categoryList);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    List<String> categoryList = getCategoryList(context);
                    callback.onSuccess(categoryList);
                }
            });
            WisTracker.requestQueue.add(jsonArrayRequest);
        } catch (Exception e){
            e.getMessage();
            CookieTracker.logDebug(context,"WisInbox" + " getCategoryListwithAPI failed.");
        }

    }

    /**
     * Builds a map of category to read status to count. Example: two "news" messages with wisibxr
     * "1" and "2" plus one "promo" message with "2" give {"news":{"1":1,"2":1},"promo":{"2":1}}.
     * Returns null if reading or parsing fails.
     */
    static public JSONObject getCounts(Context context){
        CookieTracker.logDebug(context,"WisInbox" + " getCounts called.");
        Map<String ,Map<String, Integer>> counts =  new HashMap<>();
        JSONObject countObj = null;
        try{

            prefs = context.getSharedPreferences("wis_messages", 0);
            Map<String, ?> existingMessages = prefs.getAll();
            for (Map.Entry<String, ?> entry : existingMessages.entrySet()){
                InboxMessage message = MessageJson.parseMessage(entry.getValue().toString());

                Map<String, Integer> mapTemp = new HashMap<>();
                // The first message of a category starts a fresh map with count 1; later ones
                // increment the count for their status, starting from 0 when that status is new.
                if(counts.get(message.getCategory()) != null){
                    mapTemp = counts.get(message.getCategory());

                    int typeTotalCount;
                    if(mapTemp.get(message.getReadStatus()) != null){
                        typeTotalCount = mapTemp.get(message.getReadStatus());
                    }else{
                        typeTotalCount = 0;
                    }
                    mapTemp.put(message.getReadStatus(), ++typeTotalCount);
                }else{
                    mapTemp.put(message.getReadStatus(), 1);
                }
                counts.put(message.getCategory(), mapTemp);
            }
            countObj = new JSONObject(counts);

        } catch (Exception e){
            e.getMessage();
            CookieTracker.logDebug(context,"WisInbox" + " getCounts failed.");
        }

        return countObj;
    }

    static public List<InboxMessage> getMessagesByCategory (Context context, String category){
        List<InboxMessage> messages = new ArrayList<>();
        CookieTracker.logDebug(context,"WisInbox" + " getMessagesByCategory called. category : " + category);
        try{

            prefs = context.getSharedPreferences("wis_messages", 0);
            Map<String, ?> existingMessages = prefs.getAll();
            for (Map.Entry<String, ?> entry : existingMessages.entrySet()){
                InboxMessage message = MessageJson.parseMessage(entry.getValue().toString());
                if (message.getCategory().equals(category)) {
                    messages.add(message);
                }
            }

        } catch (Exception e){
            e.getMessage();
            CookieTracker.logDebug(context,"WisInbox" + " getMessagesByCategory failed. category : " + category);
        }

        return messages;
    }

    /**
     * The flag lives in "wis_messages" beside the messages and counts as set only for the exact
     * value "1".
     */
    static public boolean isExpiredMessagesStored(Context context){
        boolean isStore = false;
        try{

            prefs = context.getSharedPreferences("wis_messages", 0);
            isStore = prefs.getString("store_expired_messages", "").equals("1");

        } catch (Exception e){
            e.getMessage();
        }
        return isStore;
    }

    /**
     * Rewrites the stored JSON with wisibxr set to "1" and keeps every other field. Returns false
     * when no entry exists under messageId or when the stored text is not JSON.
     */
    static public boolean markMessageRead(Context context, String messageId){
        CookieTracker.logDebug(context,"WisInbox" + " markReadMessage called.");
        boolean updateSuccess = false;
        try{

            prefs = context.getSharedPreferences("wis_messages", 0);
            Object rawMessage = prefs.getString(messageId, null);
            if(rawMessage != null){
                JSONObject messageJson = new JSONObject(prefs.getString(messageId, null));
                messageJson.put("wisibxr", "1");
                prefs.edit().putString(messageId, messageJson.toString()).apply();
                updateSuccess = true;
            }

        } catch (Exception e){
            e.getMessage();
            CookieTracker.logDebug(context,"WisInbox" + " markReadMessage failed.");
        }
        return updateSuccess;
    }

    /**
     * Deletes the message whose timeout string sorts first in a TreeMap. The sort is textual, not
     * numeric, so "1000" comes before "900". Messages sharing a timeout collapse to the last one
     * put, and an empty store or a null timeout makes this throw and return false.
     */
    static private boolean deleteOldestMessage(Context context){
        boolean deleteSuccess = false;

        try{
            Map<String, InboxMessage> messageMap = new HashMap<>();
            List<InboxMessage> messages = getAllMessages(context);
            for(InboxMessage message : messages){
                messageMap.put(message.getTimeout(), message);
            }
            TreeMap<String, InboxMessage> sortedMap = new TreeMap<>(messageMap); // sort
            deleteSuccess = deleteMessage(context, sortedMap.firstEntry().getValue().getId());
        } catch (Exception e){
            e.getMessage();
        }

        return deleteSuccess;
    }

    /**
     * Stores the message under its zbid, overwriting any entry with the same id. When the store
     * already holds historySize or more entries, the oldest is deleted first, and the new message
     * is stored even if that deletion fails. Returns the deletion's result, or true when none was
     * needed; invalid JSON or a missing zbid returns false without storing.
     */
    static public boolean setMessage(Context context, String message){
        CookieTracker.logDebug(context,"WisInbox" + " setMessage called. message : " + message);
        boolean insertSuccess = false;
        try{

            prefs = context.getSharedPreferences("wis_messages", 0);
            JSONObject obj = new JSONObject(message);
            boolean deleteOldest = true;
            // The count covers every key in "wis_messages", the store_expired_messages flag
            // included.
            if(prefs.getAll().size() >= getHistorySize(context)){
                deleteOldest = deleteOldestMessage(context);
            }

            prefs.edit().putString(obj.getString("zbid"), message).apply();
            if(messageCallback != null)
                messageCallback.onSuccess(getCounts(context));
            else{
                CookieTracker.logDebug(context, "WisInbox" + " messageCallback not set.");
            }

            return deleteOldest;

        } catch (Exception e){
            e.getMessage();
            CookieTracker.logDebug(context,"WisInbox" + " setMessage failed.");
        }
        return insertSuccess;
    }

    /**
     * Receives the category and read-status counts from getCounts after setMessage stores a
     * message.
     */
    public interface MessageCallback{
        void onSuccess(JSONObject objectMap);
    }

    /**
     * Receives category names from the server or from the local fallback.
     */
    public interface CategoryListCallback{
        void onSuccess(List<String> categoryList);
    }
}
