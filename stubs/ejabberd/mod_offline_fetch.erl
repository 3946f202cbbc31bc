%% Part of the app's XMPP server (stubs/ejabberd): flexible offline message retrieval (XEP-0013) the way
%% the app's Smack client uses it (chat/helper/PrivateChatHelper: fetch, purge, then its presence).
%% ejabberd 23.01 routes fetched messages to the user's bare JID, where a client that has not sent its
%% presence yet is not available, so they go back to storage; and Smack sends the purge as a get.
%% This handler gives the fetched messages to the asking session itself and takes a purge of either
%% type; every other offline query goes to mod_offline.
-module(mod_offline_fetch).
-behaviour(gen_mod).
-export([start/2, stop/1, reload/3, depends/2, mod_options/1, mod_doc/0, process_iq/1]).
-include("xmpp.hrl").

start(Host, _Opts) ->
    gen_iq_handler:add_iq_handler(ejabberd_sm, Host, ?NS_FLEX_OFFLINE, ?MODULE, process_iq).

stop(Host) ->
    gen_iq_handler:remove_iq_handler(ejabberd_sm, Host, ?NS_FLEX_OFFLINE).

reload(_Host, _NewOpts, _OldOpts) -> ok.
depends(_Host, _Opts) -> [{mod_offline, hard}].
mod_options(_Host) -> [].
mod_doc() -> #{}.

process_iq(#iq{type = get, from = #jid{luser = U, lserver = S, lresource = R} = From,
               to = #jid{luser = U, lserver = S},
               sub_els = [#offline{fetch = true, items = [], purge = false}]} = IQ) ->
    ejabberd_sm:route(From, {resend_offline, false}),
    Mod = gen_mod:db_mod(S, mod_offline),
    case ejabberd_sm:get_session_pid(U, S, R) of
        Pid when is_pid(Pid) ->
            lists:foreach(
              fun({Seq, MsgFrom, MsgTo, TS, El}) ->
                      Msg = xmpp:set_from_to(xmpp:decode(El, ?NS_CLIENT, ejabberd_config:codec_options()), MsgFrom, MsgTo),
                      Delayed = misc:add_delay_info(Msg, jid:make(S), TS, <<"Offline Storage">>),
                      Tagged = xmpp:set_subtag(Delayed, #offline{items = [#offline_item{node = integer_to_binary(Seq)}]}),
                      ejabberd_c2s:route(Pid, {route, Tagged})
              end, Mod:read_message_headers(U, S));
        _ -> ok
    end,
    xmpp:make_iq_result(IQ);
process_iq(#iq{sub_els = [#offline{fetch = false, items = [], purge = true}]} = IQ) ->
    mod_offline:handle_offline_query(IQ#iq{type = set});
process_iq(IQ) ->
    mod_offline:handle_offline_query(IQ).
