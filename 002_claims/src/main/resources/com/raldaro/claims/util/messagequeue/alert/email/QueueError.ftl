<html>
<body>
<p>To: ${to}</p>
<p>The message below could not be sent on the ${queueName} queue.</p>
<table>
<tr><td>Claim</td><td>${messageClaim}</td></tr>
<tr><td>Business unit</td><td>${messageBusinessUnit}</td></tr>
<tr><td>Adjuster</td><td>${messageAdjustor}</td></tr>
<tr><td>Message ID</td><td>${messageID}</td></tr>
<tr><td>Public ID</td><td>${messagePublicID}</td></tr>
<tr><td>Event</td><td>${messageEventName}</td></tr>
<tr><td>Destination</td><td>${messageDestinationID}</td></tr>
<tr><td>Root</td><td>${messageRoot}</td></tr>
<tr><td>Primary object</td><td>${messagePrimaryObject}</td></tr>
<tr><td>Status</td><td>${messageStatus}</td></tr>
<tr><td>Retryable</td><td>${messageRetryable}</td></tr>
<tr><td>Retry count</td><td>${messageRetryCount}</td></tr>
<tr><td>Created</td><td>${messageCreationTime}</td></tr>
<tr><td>Sent</td><td>${messageSendTime}</td></tr>
<tr><td>User</td><td>${messageUser}</td></tr>
<tr><td>Payload</td><td>${messagePayload?html}</td></tr>
</table>
<p>From: ${from}</p>
</body>
</html>
