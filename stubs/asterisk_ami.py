#!/usr/bin/python3
"""STAND-IN for the Asterisk PBX, not Asterisk itself.

The real PBX is a host program that can't be had here. This plain stand-in (Python 3, stdlib only)
answers the Asterisk Manager Interface (AMI) the way the application reads it
(services/asterisk/AsteriskAmiClient, components/OPAccess) on 127.0.0.1:

  actions   Login, Command, Hangup, Logoff (then closes the connection)
  commands  queue show [NAME], queue pause|unpause member SIP/x [queue NAME],
            sip show peers, sip show registry, core show channels,
            reload, sip reload, queue reload (re-read the files below)

State: queues and members from scc_queues_additional.conf (`member => SIP/...`, written by
/appsapis/syncFileAttente), SIP peers from scc_sip_additional.conf and registrations from
scc_sip_register_additional.conf (written by /appsapis/synchronise-sip), all in --dir
(default /opt/svam/lib/scc/additional); member pause state; calls in progress given at start.

  python3 stubs/asterisk_ami.py [--port N] [--dir DIR] [--call AGENT]... [--reachable NAME]...

--port      default: env ASTERISK_AMI_PORT, else 5038
--call      a call in progress on agent AGENT (channel SIP/AGENT-0000000n), or a full channel name
--reachable peers/registrations whose name or username matches NAME (shell pattern, e.g. 'reach*')
            show "OK (1 ms)" / "Registered"; the others "UNREACHABLE" / "Unregistered"
--username, --secret  AMI account (default appsapis/appsapis, as application.properties)
"""
import argparse
import fnmatch
import os
import re
import socketserver
import threading

QUEUES_FILE = "scc_queues_additional.conf"
SIP_FILE = "scc_sip_additional.conf"
REGISTER_FILE = "scc_sip_register_additional.conf"


class Pbx:
    def __init__(self, args):
        self.dir = args.dir
        self.reachable = args.reachable
        self.lock = threading.Lock()
        self.queues = {}      # name -> {"strategy": str, "members": [interface]}
        self.paused = set()   # (queue, interface)
        self.peers = []       # {"name", "username", "host"}
        self.registry = []    # {"user", "authuser", "host", "port"}
        self.calls = []       # channel names
        self.processed = 0
        for i, call in enumerate(args.call, start=1):
            self.calls.append(call if "/" in call else "SIP/%s-%08x" % (call, i))
            self.processed += 1
        self.load_queues()
        self.load_sip()

    def read(self, name):
        try:
            with open(os.path.join(self.dir, name), encoding="utf-8") as f:
                return f.read().splitlines()
        except OSError:
            return []

    def load_queues(self):
        queues, current = {}, None
        for line in self.read(QUEUES_FILE):
            line = line.split(";", 1)[0].strip()
            m = re.match(r"^\[(.+)\]$", line)
            if m:
                current = queues.setdefault(m.group(1), {"strategy": "ringall", "members": []})
            elif current is not None and "=" in line:
                key, value = [s.strip() for s in line.split("=", 1)]
                value = value.lstrip(">").strip()
                if key == "member":
                    current["members"].append(value.split(",")[0].strip())
                elif key == "strategy":
                    current["strategy"] = value
        self.queues = queues
        self.paused = {(q, i) for (q, i) in self.paused if q in queues and i in queues[q]["members"]}

    def load_sip(self):
        peers, current = [], None
        for line in self.read(SIP_FILE):
            line = line.split(";", 1)[0].strip()
            m = re.match(r"^\[(.+)\]$", line)
            if m:
                current = {"name": m.group(1), "username": m.group(1), "host": "dynamic", "port": "5060"}
                peers.append(current)
            elif current is not None and "=" in line:
                key, value = [s.strip() for s in line.split("=", 1)]
                if key in ("username", "host", "port"):
                    current[key] = value
        registry = []
        for line in self.read(REGISTER_FILE):
            m = re.match(r'^\s*register\s*=>\s*([^:@]*)(?::("[^"]*"|[^:@]*))?(?::([^@]*))?@([^:/]+)(?::(\d+))?', line)
            if m:
                registry.append({"user": m.group(1), "authuser": m.group(3) or m.group(1),
                                 "host": m.group(4), "port": m.group(5) or "5060"})
        self.peers, self.registry = peers, registry

    def is_reachable(self, *names):
        return any(fnmatch.fnmatchcase(n, p) for n in names if n for p in self.reachable)

    def in_call(self, interface):
        return any(c.startswith(interface + "-") for c in self.calls)

    # --- CLI commands: return the output lines ---

    def command(self, cmd):
        words = cmd.split()
        low = [w.lower() for w in words]
        with self.lock:
            if low == ["reload"]:
                self.load_queues()
                self.load_sip()
                return []
            if low[:2] == ["sip", "reload"]:
                self.load_sip()
                return []
            if low[:2] == ["queue", "reload"]:
                self.load_queues()
                return []
            if low[:2] == ["queue", "show"]:
                return self.queue_show(words[2] if len(words) > 2 else None)
            if len(low) >= 4 and low[0] == "queue" and low[1] in ("pause", "unpause") and low[2] == "member":
                return self.queue_pause(low[1] == "pause", words[3], words[5] if len(low) > 5 and low[4] == "queue" else None)
            if low == ["sip", "show", "peers"]:
                return self.sip_peers()
            if low == ["sip", "show", "registry"]:
                return self.sip_registry()
            if low == ["core", "show", "channels"]:
                return self.core_channels()
        return ["No such command '%s' (type 'core show help %s' for other possible commands)" % (cmd, cmd)]

    def queue_show(self, name):
        if name is not None and name not in self.queues:
            return ["No such queue: %s." % name]
        names = [name] if name is not None else sorted(self.queues)
        if not names:
            return ["No queues."]
        out = []
        for q in names:
            queue = self.queues[q]
            out.append("%s has 0 calls (max unlimited) in '%s' strategy (0s holdtime, 0s talktime), "
                       "W:0, C:0, A:0, SL:0.0%%, SL2:0.0%% within 0s" % (q, queue["strategy"]))
            if queue["members"]:
                out.append("   Members: ")
                for interface in queue["members"]:
                    flags = " (ringinuse enabled)"
                    if (q, interface) in self.paused:
                        flags += " (paused)"
                    flags += " (Busy) (in call)" if self.in_call(interface) else " (Not in use)"
                    out.append("      %s%s has taken no calls yet" % (interface, flags))
            else:
                out.append("   No Members")
            out.append("   No Callers")
            out.append("")
        return out

    def queue_pause(self, pause, interface, queue):
        targets = [(q, interface) for q in self.queues
                   if interface in self.queues[q]["members"] and (queue is None or q == queue)]
        verb = "" if pause else "un"
        if not targets:
            return ["Unable to %spause interface '%s'" % (verb, interface)]
        for t in targets:
            (self.paused.add if pause else self.paused.discard)(t)
        return ["%spaused interface '%s'" % (verb, interface) + (" in queue '%s'" % queue if queue else "")]

    def sip_peers(self):
        fmt = "%-25.25s %-39.39s %-3.3s %-10.10s %-10.10s %-3.3s %-8s %-11s %-32.32s"
        out = [fmt % ("Name/username", "Host", "Dyn", "Forcerport", "Comedia", "ACL", "Port", "Status", "Description")]
        online = 0
        for p in self.peers:
            ok = self.is_reachable(p["name"], p["username"])
            online += ok
            host = p["host"] if p["host"] != "dynamic" else ("127.0.0.1" if ok else "(Unspecified)")
            out.append(fmt % (p["name"] + "/" + p["username"], host, "D" if p["host"] == "dynamic" else "",
                              "Auto (No)", "No", "", p["port"] if ok or p["host"] != "dynamic" else "0",
                              "OK (1 ms)" if ok else "UNREACHABLE", ""))
        out.append("%d sip peers [Monitored: %d online, %d offline Unmonitored: 0 online, 0 offline]"
                   % (len(self.peers), online, len(self.peers) - online))
        return out

    def sip_registry(self):
        fmt = "%-39.39s %-6.6s %-12.12s %8s %-20.20s %-25.25s"
        out = [fmt % ("Host", "dnsmgr", "Username", "Refresh", "State", "Reg.Time")]
        for r in self.registry:
            ok = self.is_reachable(r["user"], r["authuser"])
            out.append(fmt % ("%s:%s" % (r["host"], r["port"]), "N", r["user"], "105",
                              "Registered" if ok else "Unregistered", ""))
        out.append("%d SIP registrations." % len(self.registry))
        return out

    def core_channels(self):
        fmt = "%-20.20s %-20.20s %-7.7s %-30.30s"
        out = [fmt % ("Channel", "Location", "State", "Application(Data)")]
        for c in self.calls:
            out.append(fmt % (c, "s@callcenter:1", "Up", "Queue(callcenter)"))
        n = len(self.calls)
        out.append("%d active channel%s" % (n, "" if n == 1 else "s"))
        out.append("%d active call%s" % (n, "" if n == 1 else "s"))
        out.append("%d call%s processed" % (self.processed, "" if self.processed == 1 else "s"))
        return out

    def hangup(self, channel):
        with self.lock:
            if channel in self.calls:
                self.calls.remove(channel)
                return True
            return False


class AmiHandler(socketserver.StreamRequestHandler):
    def send(self, *lines):
        self.wfile.write(("\r\n".join(lines) + "\r\n\r\n").encode("utf-8"))
        self.wfile.flush()

    def read_action(self):
        action = {}
        while True:
            raw = self.rfile.readline()
            if not raw:
                return None
            line = raw.decode("utf-8", "replace").rstrip("\r\n")
            if line == "":
                if action:
                    return action
                continue
            if ":" in line:
                key, value = line.split(":", 1)
                action[key.strip().lower()] = value.strip()

    def handle(self):
        pbx, cfg = self.server.pbx, self.server.cfg
        logged_in = False
        try:
            self.wfile.write(b"Asterisk Call Manager/5.0.1\r\n")
            while True:
                action = self.read_action()
                if action is None:
                    return
                name = action.get("action", "").lower()
                ident = ["ActionID: " + action["actionid"]] if "actionid" in action else []
                if name == "login":
                    if action.get("username") == cfg.username and action.get("secret") == cfg.secret:
                        logged_in = True
                        self.send("Response: Success", *ident, "Message: Authentication accepted")
                    else:
                        self.send("Response: Error", *ident, "Message: Authentication failed")
                        return
                elif name == "logoff":
                    self.send("Response: Goodbye", *ident, "Message: Thanks for all the fish.")
                    return
                elif not logged_in:
                    self.send("Response: Error", *ident, "Message: Permission denied")
                elif name == "command":
                    out = pbx.command(action.get("command", ""))
                    self.wfile.write(("\r\n".join(["Response: Success", *ident, "Message: Command output follows"]
                                                  + ["Output: " + line for line in out]
                                                  + ["--END COMMAND--"]) + "\r\n\r\n").encode("utf-8"))
                    self.wfile.flush()
                elif name == "hangup":
                    if pbx.hangup(action.get("channel", "")):
                        self.send("Response: Success", *ident, "Message: Channel Hungup")
                    else:
                        self.send("Response: Error", *ident, "Message: No such channel")
                else:
                    self.send("Response: Error", *ident, "Message: Invalid/unknown command")
        except (BrokenPipeError, ConnectionResetError):
            pass


class Server(socketserver.ThreadingTCPServer):
    allow_reuse_address = True
    daemon_threads = True


def main():
    p = argparse.ArgumentParser(description="Asterisk AMI stand-in")
    p.add_argument("--port", type=int, default=int(os.environ.get("ASTERISK_AMI_PORT", "5038")))
    p.add_argument("--dir", default="/opt/svam/lib/scc/additional")
    p.add_argument("--call", action="append", default=[])
    p.add_argument("--reachable", action="append", default=[])
    p.add_argument("--username", default="appsapis")
    p.add_argument("--secret", default="appsapis")
    args = p.parse_args()
    server = Server(("127.0.0.1", args.port), AmiHandler)
    server.pbx, server.cfg = Pbx(args), args
    print("Asterisk AMI stand-in on 127.0.0.1:%d, files in %s" % (args.port, args.dir), flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
